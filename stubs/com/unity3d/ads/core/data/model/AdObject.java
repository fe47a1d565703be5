package com.unity3d.ads.core.data.model;

import com.google.protobuf.ByteString;
import com.unity3d.ads.UnityAdsLoadOptions;

/** Stand-in for Unity's ad object: holds its tracking token, placement, opportunity id and load options. */
public class AdObject {
    public ByteString trackingToken;
    public String placementId;
    public Object opportunityId;
    public UnityAdsLoadOptions loadOptions;

    public ByteString getTrackingToken() {
        return trackingToken;
    }

    public String getPlacementId() {
        return placementId;
    }

    public Object getOpportunityId() {
        return opportunityId;
    }

    public UnityAdsLoadOptions getLoadOptions() {
        return loadOptions;
    }
}
