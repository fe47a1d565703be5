package d3;

import java.net.URL;

/** Stand-in for the event-transport HTTP backend's response: status code, redirect URL, next request wait. */
public final class b_2 {
    public final int a;
    public final URL b;
    public final long c;

    public b_2(int code, URL redirect, long nextRequestMillis) {
        this.a = code;
        this.b = redirect;
        this.c = nextRequestMillis;
    }
}
