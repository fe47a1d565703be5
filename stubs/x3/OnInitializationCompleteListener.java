package x3;

/** Stand-in for the Mobile Ads SDK's OnInitializationCompleteListener. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(c_2 status);
}
