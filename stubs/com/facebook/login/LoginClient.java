package com.facebook.login;

/** Stand-in for the Facebook SDK's LoginClient: its completion listener and the login result. */
public class LoginClient {
    public interface OnCompletedListener {
        void onCompleted(Result result);
    }

    /** A login outcome: its code (SUCCESS, CANCEL or ERROR) and the error message if any. */
    public static class Result {
        public final String code;
        public final String errorMessage;

        public Result(String code, String errorMessage) {
            this.code = code;
            this.errorMessage = errorMessage;
        }
    }
}
