package com.unity3d.mediation;

import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for LevelPlay's SDK entry: holds the impression data listeners. */
public final class LevelPlay {
    public static final CopyOnWriteArrayList<LevelPlayImpressionDataListener> impressionListeners = new CopyOnWriteArrayList<>();

    public static void removeImpressionDataListener(LevelPlayImpressionDataListener listener) {
        impressionListeners.remove(listener);
    }
}
