package shared;

import ads_mobile_sdk.ws3;

/** Stand-in for a byte transform over a byte string (a keyed stream cipher). */
public interface ByteTransform {
    byte transformAt(ws3 data, int position);

    ws3 transformRange(ws3 data, int from, int to);

    ByteTransform newInstance();
}
