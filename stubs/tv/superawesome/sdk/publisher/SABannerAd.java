package tv.superawesome.sdk.publisher;

/** Stand-in for SuperAwesome's banner: holds its listener. */
public class SABannerAd {
    public SAInterface listener;

    public void setListener(SAInterface listener) {
        this.listener = listener;
    }
}
