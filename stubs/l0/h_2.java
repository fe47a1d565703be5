package l0;

/** Stand-in for AndroidX SplashScreen's KeepOnScreenCondition (shrunk name): c() says whether the splash stays. */
public interface h_2 {
    boolean c();
}
