package ads_mobile_sdk;

import java.util.Arrays;

/** Stand-in for protobuf's CodedInputStream over a byte array: tag, varint, fixed32/64 and length-delimited reads. */
public class jv {
    final byte[] buf;
    int pos;

    public jv(byte[] buf) {
        this.buf = buf;
    }

    /** The next tag, or 0 at the end. */
    public int readTag() throws bj1 {
        return pos >= buf.length ? 0 : (int) k();
    }

    private int next() throws bj1 {
        if (pos >= buf.length) throw new bj1("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        return buf[pos++] & 0xff;
    }

    /** A varint. */
    public long k() throws bj1 {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            int b = next();
            value |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) return value;
        }
        throw new bj1("CodedInputStream encountered a malformed varint.");
    }

    /** A little-endian fixed64. */
    public long h() throws bj1 {
        long value = 0;
        for (int i = 0; i < 8; i++) value |= (long) next() << (8 * i);
        return value;
    }

    /** A little-endian fixed32. */
    public int g() throws bj1 {
        int value = 0;
        for (int i = 0; i < 4; i++) value |= next() << (8 * i);
        return value;
    }

    /** Length-delimited bytes. */
    public byte[] d() throws bj1 {
        int length = (int) k();
        if (length < 0 || pos + length > buf.length) throw new bj1("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        pos += length;
        return Arrays.copyOfRange(buf, pos - length, pos);
    }
}
