package m8;

import java.io.FileNotFoundException;

/** Stand-in for a missing-file exception naming its path and an optional reason. */
public class o_2 extends FileNotFoundException {
    public o_2(String path, String reason) {
        super(reason == null ? path : path + ": " + reason);
    }
}
