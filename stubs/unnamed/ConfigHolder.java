// Stand-in for the mediation SDK's Sentry settings from the config: the DSN and the envelope URL (a setting; this machine by default).
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ConfigHolder {
    public static final KProperty[] properties = {
            Reflection.property1(new PropertyReference1Impl(ConfigHolder.class, "enabled", "getEnabled()Z", 0)),
            Reflection.property1(new PropertyReference1Impl(ConfigHolder.class, "dsn", "getDsn()Ljava/lang/String;", 0)),
            Reflection.property1(new PropertyReference1Impl(ConfigHolder.class, "envelopeUrl", "getEnvelopeUrl()Ljava/lang/String;", 0))};
    public static volatile String defaultEnvelopeUrl = "http://127.0.0.1:8080/api/1/envelope/";
    public final ConfigDelegate dsnDelegate;
    public final ConfigDelegate envelopeUrlDelegate;

    public ConfigHolder(TaskScheduler config) {
        this.dsnDelegate = new ConfigDelegate(config, "sentryDsn", "");
        this.envelopeUrlDelegate = new ConfigDelegate(config, "sentryEnvelopeUrl", defaultEnvelopeUrl);
    }
}
