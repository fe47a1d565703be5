package ads_mobile_sdk;

import java.io.IOException;

/** Stand-in for protobuf's InvalidProtocolBufferException. */
public class bj1 extends IOException {
    public bj1(String message) {
        super(message);
    }
}
