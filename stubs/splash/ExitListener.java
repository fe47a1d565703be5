package splash;

/** Stand-in for AndroidX core-splashscreen's exit-animation listener (view form). */
public interface ExitListener {
    void onExit(SplashView view);
}
