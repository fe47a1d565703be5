package com.facebook.appevents.codeless;

/** Stand-in for the Facebook SDK's shake detector: its listener. */
public class ViewIndexingTrigger {
    public interface OnShakeListener {
        void onShake();
    }
}
