package splash;

/** Stand-in for AndroidX core-splashscreen's exit-animation listener (provider form). */
public interface ExitAnimationListener {
    void animateFadeOut(SplashViewProvider provider);
}
