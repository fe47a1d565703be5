package b;

/** Stand-in for a Mobile Ads SDK ad holding its response info. */
public class kd {
    public Object responseInfo;

    public Object getResponseInfo() {
        return responseInfo;
    }
}
