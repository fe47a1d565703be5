package com.facebook.login;

import android.app.Activity;

/** Stand-in for the Facebook SDK's LoginFragment: g ends the login with its result code. */
public class LoginFragment {
    public LoginClient.Result result;
    public int resultCode;

    public static void g(LoginFragment fragment, LoginClient.Result result) {
        fragment.result = result;
        fragment.resultCode = "SUCCESS".equals(result.code) ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
    }
}
