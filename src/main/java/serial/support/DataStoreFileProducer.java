package serial.support;

import java.io.File;
import kotlin.jvm.functions.Function0;

/** Produces a data store's file: the named file in its directory. */
public final class DataStoreFileProducer implements Function0<Object> {
    public final File dir;
    public final String name;

    public DataStoreFileProducer(File dir, String name) {
        this.dir = dir;
        this.name = name;
    }

    @Override
    public Object invoke() {
        return new File(dir, name);
    }
}
