package com.vungle.ads.internal.downloader;

/** Stand-in for the Vungle SDK's download request: URL and target path. */
public class l_2 {
    public final String url;
    public final String path;

    public l_2(String url, String path) {
        this.url = url;
        this.path = path;
    }
}
