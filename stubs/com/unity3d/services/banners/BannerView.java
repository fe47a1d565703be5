package com.unity3d.services.banners;

/** Stand-in for Unity's banner view: holds its placement id and listener. */
public class BannerView {
    public String placementId;
    public IListener listener;

    public String getPlacementId() {
        return placementId;
    }

    public IListener getListener() {
        return listener;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public interface IListener {
    }
}
