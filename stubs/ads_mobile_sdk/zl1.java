package ads_mobile_sdk;

/** Stand-in for the SDK's UI scheduler: e its main-thread coroutine scope. */
public class zl1 {
    public final kotlinx.coroutines.CoroutineScope e;

    public zl1(kotlinx.coroutines.CoroutineScope e) {
        this.e = e;
    }
}
