/*
 * Converts Report.Revenue to and from a JSON object with thirteen named properties, handing each
 * value to a Moshi adapter that the constructor obtains once. Writing emits every property in a
 * fixed order. Reading matches keys by their index in options, rejects an explicit null for any
 * property except adNetwork and subNetwork, and uses a bit mask to record which of
 * privacySettings, time and id were present. When all three were present it calls the public
 * constructor; otherwise it calls the defaults constructor through reflection and caches that
 * constructor in a field shared by every call.
 */
package ir.tapsell.mediation.report;

import ir.tapsell.mediation.adnetwork.adapter.AdRevenue;
import ir.tapsell.mediation.adnetwork.AdNetwork.AdNetworkType;
import ir.tapsell.mediation.network.model.PrivacySettings;
import ir.tapsell.mediation.time.DeviceTimeInfo;

import java.lang.reflect.Constructor;
import java.util.Objects;

import unnamed.Errors;
import unnamed.ConnectionType;
import unnamed.TimeValue;
import unnamed.TextBuilders;
import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import unnamed.TypeUtils;

public final class Report_RevenueJsonAdapter extends JsonAdapter<Report.Revenue> {
    /**
     * Filled on the first read that lacks a defaulted property. The field is volatile so other
     * threads see the stored constructor; if two threads race, each does the same lookup and
     * stores an equal value.
     */
    public volatile Constructor<Report.Revenue> constructorCache;
    public final JsonAdapter<AdNetworkType> adNetworkAdapter;
    public final JsonAdapter<ConnectionType> connectionTypeAdapter;
    public final JsonAdapter<DeviceTimeInfo> deviceTimeInfoAdapter;
    public final JsonAdapter<TimeValue> latencyAdapter;
    /**
     * The order of these names fixes the indices that selectName returns in fromJson: 0 is
     * requestId and 12 is id. Reordering them without changing the switch would put values into
     * the wrong properties.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<PrivacySettings> privacySettingsAdapter;
    public final JsonAdapter<AdRevenue> revenueAdapter;
    public final JsonAdapter<String> stringAdapter;
    /**
     * adNetwork and subNetwork are the only properties that are read without a null check, so
     * either may be null in a decoded Revenue.
     */
    public final JsonAdapter<String> subNetworkAdapter;

    public Report_RevenueJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("requestId", "zoneId", "configId", "connection", "adNetwork", "subNetwork", "requestResponseLatency", "deviceTimeInfo", "waterfallId", "revenue", "privacySettings", "time", "id");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "requestId");
        // The Kotlin property is connectionType, but its JSON key is "connection".
        this.connectionTypeAdapter = moshi.adapter(ConnectionType.class, EmptySet.INSTANCE, "connectionType");
        this.adNetworkAdapter = moshi.adapter(AdNetworkType.class, EmptySet.INSTANCE, "adNetwork");
        this.subNetworkAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "subNetwork");
        // The same adapter also handles "time", which has the same TimeValue type.
        this.latencyAdapter = moshi.adapter(TimeValue.class, EmptySet.INSTANCE, "requestResponseLatency");
        this.deviceTimeInfoAdapter = moshi.adapter(DeviceTimeInfo.class, EmptySet.INSTANCE, "deviceTimeInfo");
        this.revenueAdapter = moshi.adapter(AdRevenue.class, EmptySet.INSTANCE, "revenue");
        this.privacySettingsAdapter = moshi.adapter(PrivacySettings.class, EmptySet.INSTANCE, "privacySettings");
    }

    @Override
    public void toJson(JsonWriter writer, Report.Revenue value_) throws java.io.IOException {
        // A null Revenue is never written; callers that need null must wrap this adapter with
        // nullSafe(), as the message says.
        if (value_ == null) {
            Errors.nullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        // Every property is written, including a null adNetwork or subNetwork, which is passed to
        // its adapter as is.
        writer.beginObject();
        writer.name("requestId");
        this.stringAdapter.toJson(writer, value_.getRequestId());
        writer.name("zoneId");
        this.stringAdapter.toJson(writer, value_.getZoneId());
        writer.name("configId");
        this.stringAdapter.toJson(writer, value_.getConfigId());
        writer.name("connection");
        this.connectionTypeAdapter.toJson(writer, value_.getConnectionType());
        writer.name("adNetwork");
        this.adNetworkAdapter.toJson(writer, value_.getAdNetwork());
        writer.name("subNetwork");
        this.subNetworkAdapter.toJson(writer, value_.getSubNetwork());
        writer.name("requestResponseLatency");
        this.latencyAdapter.toJson(writer, value_.getRequestResponseLatency());
        writer.name("deviceTimeInfo");
        this.deviceTimeInfoAdapter.toJson(writer, value_.getDeviceTimeInfo());
        writer.name("waterfallId");
        this.stringAdapter.toJson(writer, value_.getWaterfallId());
        writer.name("revenue");
        this.revenueAdapter.toJson(writer, value_.getRevenue());
        writer.name("privacySettings");
        this.privacySettingsAdapter.toJson(writer, value_.getPrivacySettings());
        writer.name("time");
        this.latencyAdapter.toJson(writer, value_.getTime());
        writer.name("id");
        this.stringAdapter.toJson(writer, value_.getId());
        writer.endObject();
    }

    @Override
    public String toString() {
        return TextBuilders.buildString(36, "GeneratedJsonAdapter(Report.Revenue)");
    }

    @Override
    public Report.Revenue fromJson(JsonReader reader) {
        // Everything runs inside the try so that checked reflection exceptions can be rethrown
        // unchanged through rethrow.
        try {
            reader.beginObject();
            ConnectionType connectionType = null;
            String requestId = null;
            String zoneId = null;
            String configId = null;
            AdNetworkType adNetworkType = null;
            String subNetwork = null;
            TimeValue requestResponseLatency = null;
            DeviceTimeInfo deviceTimeInfo = null;
            String waterfallId = null;
            AdRevenue revenue = null;
            PrivacySettings privacySettings = null;
            // Bits are cleared for each defaulted property that was read
            int mask = -1;
            // Bits 10, 11 and 12 of the mask belong to privacySettings, time and id, the
            // constructor parameters at those positions.
            TimeValue time = null;
            String id = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // An unknown key is skipped together with its value, so extra properties in
                    // the input are ignored.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // An explicit JSON null fails right away, while a missing key leaves the
                        // local null and is reported after the object ends as a missing property.
                        // Every required property follows this same pattern.
                        requestId = this.stringAdapter.fromJson(reader);
                        if (requestId == null) {
                            throw TypeUtils.unexpectedNull("requestId", "requestId", reader);
                        }
                        break;
                    case 1:
                        zoneId = this.stringAdapter.fromJson(reader);
                        if (zoneId == null) {
                            throw TypeUtils.unexpectedNull("zoneId", "zoneId", reader);
                        }
                        break;
                    case 2:
                        configId = this.stringAdapter.fromJson(reader);
                        if (configId == null) {
                            throw TypeUtils.unexpectedNull("configId", "configId", reader);
                        }
                        break;
                    case 3:
                        connectionType = this.connectionTypeAdapter.fromJson(reader);
                        if (connectionType == null) {
                            // The error names both the property, connectionType, and the JSON key,
                            // connection.
                            throw TypeUtils.unexpectedNull("connectionType", "connection", reader);
                        }
                        break;
                    case 4:
                        // There is no null check and no mask bit here, so an absent or null
                        // adNetwork, like subNetwork, is passed to the constructor as null.
                        adNetworkType = this.adNetworkAdapter.fromJson(reader);
                        break;
                    case 5:
                        subNetwork = this.subNetworkAdapter.fromJson(reader);
                        break;
                    case 6:
                        requestResponseLatency = this.latencyAdapter.fromJson(reader);
                        if (requestResponseLatency == null) {
                            throw TypeUtils.unexpectedNull("requestResponseLatency", "requestResponseLatency", reader);
                        }
                        break;
                    case 7:
                        deviceTimeInfo = this.deviceTimeInfoAdapter.fromJson(reader);
                        if (deviceTimeInfo == null) {
                            throw TypeUtils.unexpectedNull("deviceTimeInfo", "deviceTimeInfo", reader);
                        }
                        break;
                    case 8:
                        waterfallId = this.stringAdapter.fromJson(reader);
                        if (waterfallId == null) {
                            throw TypeUtils.unexpectedNull("waterfallId", "waterfallId", reader);
                        }
                        break;
                    case 9:
                        revenue = this.revenueAdapter.fromJson(reader);
                        if (revenue == null) {
                            throw TypeUtils.unexpectedNull("revenue", "revenue", reader);
                        }
                        break;
                    case 10:
                        privacySettings = this.privacySettingsAdapter.fromJson(reader);
                        if (privacySettings == null) {
                            throw TypeUtils.unexpectedNull("privacySettings", "privacySettings", reader);
                        }
                        // Clears bit 10 (1024) to record that privacySettings was present. If the
                        // key appears twice, the later value wins and the bit stays cleared.
                        mask &= -1025;
                        break;
                    case 11:
                        time = this.latencyAdapter.fromJson(reader);
                        if (time == null) {
                            throw TypeUtils.unexpectedNull("time", "time", reader);
                        }
                        // Clears bit 11 (2048) for time.
                        mask &= -2049;
                        break;
                    case 12:
                        id = this.stringAdapter.fromJson(reader);
                        if (id == null) {
                            throw TypeUtils.unexpectedNull("id", "id", reader);
                        }
                        // Clears bit 12 (4096) for id.
                        mask &= -4097;
                        break;
                    default:
                        break;
                }
            }
            // The whole object is consumed before any missing property is reported.
            reader.endObject();
            // -1 with 1024, 2048 and 4096 cleared is -1 - 7168 = -7169, so all three defaulted
            // properties were read and no reflection is needed.
            if (mask == -7169) {
                if (requestId == null) {
                    throw TypeUtils.missingProperty("requestId", "requestId", reader);
                }
                if (zoneId == null) {
                    throw TypeUtils.missingProperty("zoneId", "zoneId", reader);
                }
                if (configId == null) {
                    throw TypeUtils.missingProperty("configId", "configId", reader);
                }
                if (connectionType == null) {
                    throw TypeUtils.missingProperty("connectionType", "connection", reader);
                }
                if (requestResponseLatency == null) {
                    throw TypeUtils.missingProperty("requestResponseLatency", "requestResponseLatency", reader);
                }
                if (deviceTimeInfo == null) {
                    throw TypeUtils.missingProperty("deviceTimeInfo", "deviceTimeInfo", reader);
                }
                if (waterfallId == null) {
                    throw TypeUtils.missingProperty("waterfallId", "waterfallId", reader);
                }
                if (revenue == null) {
                    throw TypeUtils.missingProperty("revenue", "revenue", reader);
                }
                // These null checks cannot fail: the mask shows that each of the three was read, and
                // each read rejects null.
                return new Report.Revenue(requestId, zoneId, configId, connectionType, adNetworkType, subNetwork, requestResponseLatency, deviceTimeInfo, waterfallId, revenue, Objects.requireNonNull(privacySettings), Objects.requireNonNull(time), Objects.requireNonNull(id));
            }
            // At least one defaulted property is missing. For example, JSON without "id" leaves
            // the mask at -1 & ~1024 & ~2048 = -3073, with bit 12 still set, so the constructor
            // supplies the default for id.
            Constructor<Report.Revenue> constructor = this.constructorCache;
            if (constructor == null) {
                // The parameter types must match exactly: thirteen properties, then int for the
                // mask, then the marker type. Any mismatch raises NoSuchMethodException, which the
                // catch rethrows.
                constructor = Report.Revenue.class.getDeclaredConstructor(String.class, String.class, String.class, ConnectionType.class, AdNetworkType.class, String.class, TimeValue.class, DeviceTimeInfo.class, String.class, AdRevenue.class, PrivacySettings.class, TimeValue.class, String.class, Integer.TYPE, TypeUtils.defaultConstructorMarker);
                this.constructorCache = constructor;
            }
            // There are fifteen slots: the thirteen properties, then the mask, then the marker.
            Object[] arguments = new Object[15];
            if (requestId == null) {
                throw TypeUtils.missingProperty("requestId", "requestId", reader);
            }
            arguments[0] = requestId;
            if (zoneId == null) {
                throw TypeUtils.missingProperty("zoneId", "zoneId", reader);
            }
            arguments[1] = zoneId;
            if (configId == null) {
                throw TypeUtils.missingProperty("configId", "configId", reader);
            }
            arguments[2] = configId;
            if (connectionType == null) {
                throw TypeUtils.missingProperty("connectionType", "connection", reader);
            }
            arguments[3] = connectionType;
            arguments[4] = adNetworkType;
            arguments[5] = subNetwork;
            if (requestResponseLatency == null) {
                throw TypeUtils.missingProperty("requestResponseLatency", "requestResponseLatency", reader);
            }
            arguments[6] = requestResponseLatency;
            if (deviceTimeInfo == null) {
                throw TypeUtils.missingProperty("deviceTimeInfo", "deviceTimeInfo", reader);
            }
            arguments[7] = deviceTimeInfo;
            if (waterfallId == null) {
                throw TypeUtils.missingProperty("waterfallId", "waterfallId", reader);
            }
            arguments[8] = waterfallId;
            if (revenue == null) {
                throw TypeUtils.missingProperty("revenue", "revenue", reader);
            }
            arguments[9] = revenue;
            // An absent defaulted property goes in as null; the constructor replaces it with its
            // default because its bit in the mask is still set.
            arguments[10] = privacySettings;
            arguments[11] = time;
            arguments[12] = id;
            // The mask is boxed, because reflection passes the int parameter as an Integer.
            arguments[13] = Integer.valueOf(mask);
            arguments[14] = null;
            // Exceptions from the constructor, such as InvocationTargetException, reach the catch
            // below.
            return constructor.newInstance(arguments);
        } catch (Throwable thrown) {
            // Every throwable goes back out unchanged, including the JSON errors raised by
            // unexpectedNull and missingProperty.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates without
        // being wrapped, even when it is a checked exception. The RuntimeException return type
        // only lets callers write "throw".
        throw (T) thrown;
    }
}
