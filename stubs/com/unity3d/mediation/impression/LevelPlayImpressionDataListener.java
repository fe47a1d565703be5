package com.unity3d.mediation.impression;

/** Stand-in for LevelPlay's impression data listener. */
public interface LevelPlayImpressionDataListener {
}
