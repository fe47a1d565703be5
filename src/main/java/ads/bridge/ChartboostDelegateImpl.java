package ads.bridge;

/** The SDK's own Chartboost delegate, set to watch Chartboost ads. */
public class ChartboostDelegateImpl {
}
