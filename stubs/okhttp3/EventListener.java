package okhttp3;

/** Stand-in for OkHttp's EventListener and its Factory. */
public abstract class EventListener {
    public interface Factory {
        EventListener create(Call call);
    }
}
