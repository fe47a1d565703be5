package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.l_2;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the Vungle SDK's ad loader: assets downloaded and assets failed. */
public class c_2 {
    public final List<i_2> downloaded = new ArrayList<>();
    public final Map<i_2, com.vungle.ads.internal.downloader.c_2> failed = new LinkedHashMap<>();

    /** An asset download succeeded: the asset keeps its file. */
    public static void a(File file, c_2 loader, l_2 request, i_2 asset) {
        asset.file = file;
        loader.downloaded.add(asset);
    }

    /** An asset download failed: the error is kept for the asset. */
    public static void a(l_2 request, i_2 asset, c_2 loader, com.vungle.ads.internal.downloader.c_2 error) {
        loader.failed.put(asset, error);
    }
}
