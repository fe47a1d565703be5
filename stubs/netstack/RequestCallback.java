package netstack;

import java.nio.ByteBuffer;

/** Stand-in for the network stack's UrlRequest.Callback: the steps of one request. */
public interface RequestCallback {
    void onResponseStarted(Object request, ResponseState info);

    void onReadCompleted(Object request, ResponseState info, ByteBuffer buffer);

    void onSucceeded(Object request, ResponseState info);
}
