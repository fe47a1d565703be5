package splashstrategy;

/** Stand-in for the Trusted Web Activity splash screen strategy. */
public interface SplashStrategy {
}
