// Stand-in for the mediation SDK's config of one enabled ad network (name, app key, app id, request timeout), with the
// Kotlin default-argument constructor that its JSON adapter calls (appId and timeout have defaults).
package ir.tapsell.mediation.adnetwork.config;

import ir.tapsell.mediation.adnetwork.AdNetwork.AdNetworkType;

import com.squareup.moshi.JsonClass;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.TimeValue;

@JsonClass(generateAdapter = true)
public final class AdNetworkConfig {
    public final AdNetworkType name;
    public final String key;
    public final String id;
    public final TimeValue timeout;

    public AdNetworkConfig(AdNetworkType name, String key, String id, TimeValue timeout) {
        this.name = name;
        this.key = key;
        this.id = id;
        this.timeout = timeout;
    }

    public AdNetworkConfig(AdNetworkType name, String key, String id, TimeValue timeout, int mask, DefaultConstructorMarker marker) {
        this(name, key, (mask & 4) != 0 ? null : id, (mask & 8) != 0 ? new TimeValue(10, TimeUnit.SECONDS) : timeout);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AdNetworkConfig)) {
            return false;
        }
        AdNetworkConfig that = (AdNetworkConfig) other;
        return name == that.name && key.equals(that.key) && Objects.equals(id, that.id) && timeout.equals(that.timeout);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, key, id, timeout);
    }
}
