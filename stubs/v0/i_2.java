package v0;

import java.io.File;

/** Stand-in for DataStore's file storage: a its file. */
public class i_2 {
    public final File a;

    public i_2(File a) {
        this.a = a;
    }
}
