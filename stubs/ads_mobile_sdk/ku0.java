package ads_mobile_sdk;

/** Stand-in for protobuf-lite's GeneratedMessageLite: b_4 its unknown fields. */
public class ku0 {
    public yk3 b_4 = yk3.f;
}
