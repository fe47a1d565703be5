package com.unity3d.services.core.webview;

/** Stand-in for Unity's web view event categories. */
public enum WebViewEventCategory {
    LIFECYCLE, STORAGE, VIDEOPLAYER, CONNECTIVITY, CACHE, BROADCAST, REQUEST, RESOLVE, ADUNIT
}
