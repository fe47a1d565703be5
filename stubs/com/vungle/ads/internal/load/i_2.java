package com.vungle.ads.internal.load;

import java.io.File;

/** Stand-in for the Vungle SDK's ad asset: its URL and, once downloaded, its file. */
public class i_2 {
    public final String url;
    public File file;

    public i_2(String url) {
        this.url = url;
    }
}
