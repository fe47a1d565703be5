package tracking;

/** Stand-in for a reporter's configuration: its endpoint. */
public class Config {
    public final String endpoint;

    public Config(String endpoint) {
        this.endpoint = endpoint;
    }
}
