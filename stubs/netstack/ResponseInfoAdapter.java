package netstack;

import android.net.http.UrlResponseInfo;

/** Stand-in for the network stack's wrapper of the platform's UrlResponseInfo. */
public class ResponseInfoAdapter extends ResponseState {
    public ResponseInfoAdapter(String url, int statusCode, String statusText) {
        super(url, statusCode, statusText);
    }

    public static ResponseInfoAdapter wrap(UrlResponseInfo info) {
        return new ResponseInfoAdapter(info.getUrl(), info.getHttpStatusCode(), info.getHttpStatusText());
    }
}
