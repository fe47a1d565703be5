package ads_mobile_sdk;

/** Stand-in for the Mobile Ads SDK's ad-loader factory: builds a loader from the format, request, config and tasks. */
public final class gq2 implements Provider {
    private final Provider format, request, config, tasks;

    public gq2(Provider a, Provider scope, Provider interceptors, Provider b, Provider c, Provider shared,
            Provider format, Provider clock, Provider flag, Provider config, Provider request, Provider d,
            Provider tasks, int kind) {
        this.format = format;
        this.request = request;
        this.config = config;
        this.tasks = tasks;
    }

    @Override
    public Object get() {
        return new fq2((av2) format.get(), (w3.g_2) request.get(), config.get(), tasks.get());
    }
}
