// Stand-in for the mediation SDK's ad reports: fill, refill, impression and revenue, each with its id; equal reports are the
// same report.
package ir.tapsell.mediation.report;

import ir.tapsell.mediation.adnetwork.AdNetwork.AdNetworkType;
import ir.tapsell.mediation.adnetwork.adapter.AdRevenue;
import ir.tapsell.mediation.network.model.PrivacySettings;
import ir.tapsell.mediation.time.DeviceTimeInfo;

import com.squareup.moshi.JsonClass;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.ConnectionType;
import unnamed.ConsentLevel;
import unnamed.TimeValue;

public abstract class Report {
    public String id = UUID.randomUUID().toString();
    public String requestId;
    public String zoneId;

    protected Object[] fields() {
        return new Object[]{id, requestId, zoneId};
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Arrays.equals(fields(), ((Report) other).fields());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(fields());
    }

    public static final class Fill extends Report {
        public Fill(String requestId, String zoneId) {
            this.requestId = requestId;
            this.zoneId = zoneId;
        }
    }

    public static final class Refill extends Report {
        public Refill(String requestId, String zoneId) {
            this.requestId = requestId;
            this.zoneId = zoneId;
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class Revenue extends Report {
        public final String configId;
        public final ConnectionType connectionType;
        public final AdNetworkType adNetwork;
        public final String subNetwork;
        public final TimeValue requestResponseLatency;
        public final DeviceTimeInfo deviceTimeInfo;
        public final String waterfallId;
        public final AdRevenue revenue;
        public final PrivacySettings privacySettings;
        public final TimeValue time;

        public Revenue(String requestId, String zoneId, String configId, ConnectionType connectionType, AdNetworkType adNetwork, String subNetwork, TimeValue requestResponseLatency, DeviceTimeInfo deviceTimeInfo, String waterfallId, AdRevenue revenue, PrivacySettings privacySettings, TimeValue time, String id) {
            this.requestId = requestId;
            this.zoneId = zoneId;
            this.configId = configId;
            this.connectionType = connectionType;
            this.adNetwork = adNetwork;
            this.subNetwork = subNetwork;
            this.requestResponseLatency = requestResponseLatency;
            this.deviceTimeInfo = deviceTimeInfo;
            this.waterfallId = waterfallId;
            this.revenue = revenue;
            this.privacySettings = privacySettings;
            this.time = time;
            this.id = id;
        }

        /** Kotlin's default-argument constructor: bits 10-12 of mask give privacySettings, time and id their defaults. */
        public Revenue(String requestId, String zoneId, String configId, ConnectionType connectionType, AdNetworkType adNetwork, String subNetwork, TimeValue requestResponseLatency, DeviceTimeInfo deviceTimeInfo, String waterfallId, AdRevenue revenue, PrivacySettings privacySettings, TimeValue time, String id, int mask, DefaultConstructorMarker marker) {
            this(requestId, zoneId, configId, connectionType, adNetwork, subNetwork, requestResponseLatency, deviceTimeInfo, waterfallId, revenue,
                    (mask & 0x400) != 0 ? new PrivacySettings(ConsentLevel.UNKNOWN, false, null) : privacySettings,
                    (mask & 0x800) != 0 ? new TimeValue(System.currentTimeMillis(), java.util.concurrent.TimeUnit.MILLISECONDS) : time,
                    (mask & 0x1000) != 0 ? UUID.randomUUID().toString() : id);
        }

        @Override
        protected Object[] fields() {
            return new Object[]{id, requestId, zoneId, configId, connectionType, adNetwork, subNetwork, requestResponseLatency, deviceTimeInfo, waterfallId, revenue, privacySettings, time};
        }

        public String getRequestId() { return requestId; }
        public String getZoneId() { return zoneId; }
        public String getConfigId() { return configId; }
        public ConnectionType getConnectionType() { return connectionType; }
        public AdNetworkType getAdNetwork() { return adNetwork; }
        public String getSubNetwork() { return subNetwork; }
        public TimeValue getRequestResponseLatency() { return requestResponseLatency; }
        public DeviceTimeInfo getDeviceTimeInfo() { return deviceTimeInfo; }
        public String getWaterfallId() { return waterfallId; }
        public AdRevenue getRevenue() { return revenue; }
        public PrivacySettings getPrivacySettings() { return privacySettings; }
        public TimeValue getTime() { return time; }
        public String getId() { return id; }
    }
}
