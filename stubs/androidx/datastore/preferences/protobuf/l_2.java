package androidx.datastore.preferences.protobuf;

/** Stand-in for protobuf's CodedInputStreamReader: b the last tag, e the input, a() the next field number. */
public class l_2 {
    public int b;
    public final Object e;

    public l_2(ads_mobile_sdk.jv input) {
        this.e = input;
    }

    /** Reads the next tag; Integer.MAX_VALUE at the end of input. */
    public int a() throws java.io.IOException {
        b = ((ads_mobile_sdk.jv) e).readTag();
        return b == 0 ? Integer.MAX_VALUE : b >>> 3;
    }

    /** Checks the last tag has the given wire type. */
    public void b(int wireType) throws java.io.IOException {
        if ((b & 7) != wireType) throw new app.ads.InvalidWireTypeException();
    }
}
