package closer;

import java.util.logging.Logger;

/** Stand-in for Guava's Closer support: the logger that notes exceptions it could not attach. */
public final class CloseSupport {
    public static final Logger logger = Logger.getLogger(CloseSupport.class.getName());

    private CloseSupport() {
    }
}
