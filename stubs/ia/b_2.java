package ia;

import ha.BufferedSource;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Okio's zip reading helpers: d reads a central directory entry, b indexes entries, c formats hex. */
public final class b_2 {
    public static g_2 d(BufferedSource source) throws IOException {
        int signature = source.c();
        if (signature != 33639248) throw new IOException("bad zip: expected " + c(33639248) + " but was " + c(signature));
        source.skip(4); // versions
        int flags = source.g() & 0xffff;
        if ((flags & 1) != 0) throw new IOException("unsupported zip: general purpose bit flag=" + c(flags));
        source.skip(10); // method, time, date, crc
        source.skip(4); // compressed size
        long size = source.c() & 0xffffffffL;
        int nameLength = source.g() & 0xffff;
        int extraLength = source.g() & 0xffff;
        int commentLength = source.g() & 0xffff;
        source.skip(8); // disk, internal and external attributes
        long offset = source.c() & 0xffffffffL;
        String name = source.m(nameLength);
        source.skip(extraLength);
        source.skip(commentLength);
        return new g_2(new x5.d_2("/" + name), offset, size);
    }

    public static Map<x5.d_2, g_2> b(List<g_2> entries) {
        Map<x5.d_2, g_2> index = new LinkedHashMap<>();
        for (g_2 entry : entries) index.put(entry.a, entry);
        return index;
    }

    public static String c(int value) {
        return "0x" + Integer.toHexString(value);
    }
}
