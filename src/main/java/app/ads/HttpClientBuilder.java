package app.ads;

import java.util.ArrayList;
import java.util.List;

/** HTTP client builder: collects the settings applied to it. */
public final class HttpClientBuilder {
    public final String name;
    public final List<Object> applied = new ArrayList<>();

    public HttpClientBuilder(String name) {
        this.name = name;
    }

    public HttpClientBuilder addSetting(Object setting) {
        applied.add(setting);
        return this;
    }
}
