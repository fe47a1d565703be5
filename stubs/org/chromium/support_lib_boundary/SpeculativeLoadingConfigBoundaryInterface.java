package org.chromium.support_lib_boundary;

/** Stand-in for the WebView support library's speculative loading config boundary. */
public interface SpeculativeLoadingConfigBoundaryInterface {
    int getMaxPrefetches();

    int getMaxPrerenders();

    int getPrefetchTTLSeconds();
}
