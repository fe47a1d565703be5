package w3;

/** Stand-in for the Mobile Ads SDK's RequestConfiguration.TagForChildDirectedTreatment setting. */
public enum x_2 {
    TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED
}
