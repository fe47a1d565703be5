package com.unity3d.services.core.webview;

/** Stand-in for Unity's web view app. */
public class WebViewApp {
}
