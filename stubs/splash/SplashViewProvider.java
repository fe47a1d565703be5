package splash;

/** Stand-in for AndroidX core-splashscreen's SplashScreenViewProvider: holds the view implementation. */
public class SplashViewProvider {
    public final SplashView impl;

    public SplashViewProvider(SplashView impl) {
        this.impl = impl;
    }

    public void remove() {
        impl.remove();
    }
}
