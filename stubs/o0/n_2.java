package o0;

/** Stand-in for AndroidX core's MenuProvider (shrunk name). */
public interface n_2 {
}
