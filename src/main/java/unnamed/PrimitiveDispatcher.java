/*
 * Implements several callback and supplier interfaces in one class, where the kind field picks
 * each method's behavior and shared static instances carry fixed kinds. Static helpers encode and
 * decode a 48-byte time packet that stores timestamps as 32.32 fixed point and the root fields as
 * 16.16, copy lists and maps on write when they are not mutable, and check for the main thread.
 * Other methods build a binder request to a trusted-time service, convert Task results, and read
 * configured flag values.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

public final class PrimitiveDispatcher implements ResultConsumer, PairCallback, ValueSupplier, SuccessContinuation, ContextCallback, FlagSupplier, ConfigSupplier {
    /**
     * Kinds 10 and 18 match no case in any switch, so these two instances always take the default
     * branches.
     */
    public static final PrimitiveDispatcher NOTIFICATION_DATA = new PrimitiveDispatcher(9);
    public static final PrimitiveDispatcher TEN = new PrimitiveDispatcher(10);
    public static final PrimitiveDispatcher RPC_RESULT = new PrimitiveDispatcher(13);
    public static final PrimitiveDispatcher EIGHTEEN = new PrimitiveDispatcher(18);
    public static final PrimitiveDispatcher FLAG_23 = new PrimitiveDispatcher(23);
    public static final PrimitiveDispatcher FLAG_24 = new PrimitiveDispatcher(24);
    public static final PrimitiveDispatcher FLAG_25 = new PrimitiveDispatcher(25);
    public static final PrimitiveDispatcher FLAG_26 = new PrimitiveDispatcher(26);
    public static final PrimitiveDispatcher FLAG_27 = new PrimitiveDispatcher(27);
    public static final PrimitiveDispatcher FLAG_28 = new PrimitiveDispatcher(28);
    public static final PrimitiveDispatcher FLAG_29 = new PrimitiveDispatcher(29);

    public final int kind;

    public PrimitiveDispatcher(int kind) {
        this.kind = kind;
    }

    public static double readDouble(ByteBuffer b, int offset) {
        // Both halves are read as unsigned: the first int is the whole part and the second is the
        // fraction over 2^32. For example, 5 and 0x80000000 give 5.5.
        return (b.getInt(offset) & 4294967295L) + (b.getInt(offset + 4) & 4294967295L) / 4294967296.0d;
    }

    public static ByteBuffer writeDouble(ByteBuffer b, int offset, double value) {
        // The cast to long truncates toward zero. Only the low 32 bits of the whole part are
        // stored, so values of 2^32 and above do not read back unchanged.
        long w = (long) value;
        ByteBuffer b2 = b.putInt(offset, (int) w);
        b2.getClass();
        // The fraction is scaled by 2^32. For example, 5.5 stores 5 and then 2147483648, which is
        // written as the bit pattern 0x80000000.
        ByteBuffer b3 = b2.putInt(offset + 4, (int) (long) (4294967296.0d * (value - w)));
        b3.getClass();
        return b3;
    }

    public static ByteBuffer encodeRecord(EphemerisRecord record) {
        ByteBuffer b = ByteBuffer.allocate(48);
        // Packs the leap indicator into the top 2 bits, the version into bits 3 to 5 and the mode
        // into the low 3 bits. Each value must fit its width, or it spills into its neighbor. For
        // example, leap 0, version 4 and mode 3 give 35.
        b.put(0, (byte) ((record.leapIndicator << 6) | (record.version << 3) | record.mode));
        b.put(1, record.stratum);
        b.put(2, record.poll);
        b.put(3, record.precision);
        ByteBuffer b2 = b;
        b2.getClass();
        double t = record.rootDelay;
        // The root delay and root dispersion are stored as a 16-bit whole part followed by a
        // 16-bit fraction of 65536. For example, 1.25 stores 1 and then 16384.
        ByteBuffer b3 = b2.putShort(4, (short) ((int) t));
        b3.getClass();
        ByteBuffer b4 = b3.putShort(6, (short) ((int) (65536.0d * (t - ((int) t)))));
        b4.getClass();
        double t2 = record.rootDispersion;
        ByteBuffer b5 = b4.putShort(8, (short) ((int) t2));
        b5.getClass();
        ByteBuffer b6 = b5.putShort(10, (short) ((int) (65536.0d * (t2 - ((int) t2)))));
        b6.getClass();
        ByteBuffer b7 = b6;
        double value = record.referenceTime;
        // The four timestamps fill bytes 16 to 47, 8 bytes each. Bytes 12 to 15 keep the zeros
        // from allocate.
        ByteBuffer b8 = writeDouble(b7, 16, value);
        double value2 = record.originateTime;
        ByteBuffer b9 = writeDouble(b8, 24, value2);
        double value3 = record.receiveTime;
        ByteBuffer b10 = writeDouble(b9, 32, value3);
        double value4 = record.transmitTime;
        ByteBuffer b11 = writeDouble(b10, 40, value4);
        return b11;
    }

    public static EphemerisRecord decodeRecord(ByteBuffer b) {
        byte byte0 = b.get(0);
        // The masks with 3 and 7 undo the sign extension of the byte, so a first byte of 0xE3
        // decodes to leap 3, version 4 and mode 3.
        byte b2 = (byte) ((byte0 >> 6) & 3);
        byte byte02 = b.get(0);
        byte b3 = (byte) ((byte02 >> 3) & 7);
        byte b4 = (byte) (b.get(0) & 7);
        byte byte1 = b.get(1);
        byte byte2 = b.get(2);
        byte byte3 = b.get(3);
        // Masking with 65535 reads the shorts as unsigned, which mirrors encodeRecord. The buffer
        // needs at least 48 bytes, or the absolute gets throw IndexOutOfBoundsException.
        double short0 = (b.getShort(4) & 65535) + ((b.getShort(6) & 65535) / 65536.0d);
        double short1 = (b.getShort(8) & 65535) + ((b.getShort(10) & 65535) / 65536.0d);
        double readDouble = readDouble(b, 16);
        double readDouble2 = readDouble(b, 24);
        double readDouble3 = readDouble(b, 32);
        return new EphemerisRecord(b2, b3, b4, byte1, byte2, byte3, short0, short1, readDouble, readDouble2, readDouble3, readDouble(b, 40));
    }

    public static final GrowableList mutableListAt(long offset, Object obj) {
        // Reads the list stored at the raw field offset of obj.
        GrowableList list = (GrowableList) UnsafeAccess.getObject(offset, obj);
        if (!((BaseGrowableList) list).mutable) {
            int size = list.size();
            // A list that is not mutable is replaced by a copy with capacity 10 when empty or
            // double its size otherwise, for example 8 for a list of 4. The copy is written back
            // so later calls find it.
            list = list.copyWithCapacity(size == 0 ? 10 : size + size);
            UnsafeAccess.putObject(offset, obj, list);
        }
        return list;
    }

    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static final FieldMap mergeMutableMap(Object obj, Object obj2) {
        FieldMap target = (FieldMap) obj;
        FieldMap source = (FieldMap) obj2;
        // An empty source returns the target untouched, even when the target is not mutable.
        // Otherwise an immutable target is copied before putAll, so the original map is never
        // written.
        if (!source.isEmpty()) {
            if (!target.mutable) {
                target = target.mutableCopy();
            }
            target.ensureMutable();
            if (!source.isEmpty()) {
                target.putAll(source);
            }
        }
        return target;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 7:
                TrustedTimeClient client = (TrustedTimeClient) obj;
                TaskCompletionSource handler = (TaskCompletionSource) obj2;
                // Kind 7 builds a callback of kind 0 and sends transaction code 1. The default
                // branch builds a callback of kind 1 and sends code 4, and the two paths otherwise
                // share the same steps.
                TrustedTimeCallback callback = new TrustedTimeCallback(0, handler);
                Context context = client.context;
                RequestOptions options = new RequestOptions(-1, -1, 0, true);
                TrustedTimeService service = (TrustedTimeService) client.getService();
                TimeRequest request = new TimeRequest(options, false);
                request.enabled = false;
                Parcel obtain = Parcel.obtain();
                // The parcel order is the interface token, the callback binder, the int 1 that
                // marks a non-null parcelable, and then the request.
                obtain.writeInterfaceToken("com.google.android.gms.time.trustedtime.internal.ITrustedTimeService");
                int i = ParcelUtils.marker;
                obtain.writeStrongBinder(callback);
                obtain.writeInt(1);
                request.writeToParcel(obtain, 0);
                service.transact(obtain, 1);
                return;
            default:
                TrustedTimeClient client2 = (TrustedTimeClient) obj;
                TaskCompletionSource handler2 = (TaskCompletionSource) obj2;
                TrustedTimeCallback callback2 = new TrustedTimeCallback(1, handler2);
                Context context2 = client2.context;
                RequestOptions options2 = new RequestOptions(-1, -1, 0, true);
                TrustedTimeService service2 = (TrustedTimeService) client2.getService();
                TimeRequest request2 = new TimeRequest(options2, false);
                request2.enabled = false;
                Parcel obtain2 = Parcel.obtain();
                obtain2.writeInterfaceToken("com.google.android.gms.time.trustedtime.internal.ITrustedTimeService");
                int i2 = ParcelUtils.marker;
                obtain2.writeStrongBinder(callback2);
                obtain2.writeInt(1);
                request2.writeToParcel(obtain2, 0);
                service2.transact(obtain2, 4);
                return;
        }
    }

    @Override
    public final Object handle(Task task) throws IOException {
        switch (this.kind) {
            case 9:
                Bundle bundle = (Bundle) task.getResult();
                // Returns null when the bundle has no "notification_data" intent. A missing bundle
                // makes getParcelable throw NullPointerException.
                Intent intent = (Intent) bundle.getParcelable("notification_data");
                return intent != null ? new IntentMessage(intent) : null;
            case 13:
                // When task.j() is false, the failure is logged at debug level only if the "Rpc"
                // tag allows it. It is then always thrown as an IOException with the message
                // "SERVICE_NOT_AVAILABLE" and the task's exception as its cause.
                if (task.j()) {
                    return (Bundle) task.getResult();
                }
                if (Log.isLoggable("Rpc", Log.DEBUG)) {
                    Log.d("Rpc", "Error making request: ".concat(String.valueOf(task.getException())));
                }
                throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
            case 19:
                if (task.j()) {
                    // Kind 19 wraps the signal in a TimeSignalHolder. Kind 21 and the default pass
                    // the signal through as it is, and every kind forwards a failed task
                    // unchanged.
                    return TaskResults.forResult(new TimeSignalHolder((TimeSignal) task.getResult()));
                }
                return TaskFailures.forward(task);
            case 21:
                TimeSignals signals = TimeSignals.DEFAULT;
                if (task.j()) {
                    return TaskResults.forResult((TimeSignal) task.getResult());
                }
                return TaskFailures.forward(task);
            default:
                TimeSignals signals2 = TimeSignals.DEFAULT;
                if (task.j()) {
                    return TaskResults.forResult((TimeSignal) task.getResult());
                }
                return TaskFailures.forward(task);
        }
    }

    @Override
    public final String lookup(String str, String str2) {
        // Fixed answers: lookup gives null for any arguments and supports gives false for any
        // class.
        return null;
    }

    @Override
    public final boolean supports(Class cls) {
        return false;
    }

    @Override
    public final SchemaInfo infoFor(Class cls) {
        // Throws for every argument, whatever the kind.
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final Task then(Object obj) {
        Bundle bundle = (Bundle) obj;
        int i = RpcClient.marker;
        // A bundle containing the "google.messenger" key becomes a null result. Any other bundle,
        // including null, passes through unchanged.
        if (bundle != null && bundle.containsKey("google.messenger")) {
            return TaskResults.forResult(null);
        }
        return TaskResults.forResult(bundle);
    }

    @Override
    public final Object get() {
        boolean booleanValue;
        switch (this.kind) {
            case 23:
                ((CollectionFlags) CollectionFlagsHolder.INSTANCE.supplier.get()).getClass();
                booleanValue = ((Boolean) CollectionFlags.primaryFlag.get()).booleanValue();
                break;
            case 24:
                ((CollectionFlags) CollectionFlagsHolder.INSTANCE.supplier.get()).getClass();
                booleanValue = ((Boolean) CollectionFlags.secondaryFlag.get()).booleanValue();
                break;
            case 25:
                ((ConsentFlags) ConsentFlagsHolder.INSTANCE.supplier.get()).getClass();
                booleanValue = ((Boolean) ConsentFlags.flag.get()).booleanValue();
                break;
            case 26:
                ((SessionFlags) SessionFlagsHolder.INSTANCE.supplier.get()).getClass();
                booleanValue = ((Boolean) SessionFlags.flag.get()).booleanValue();
                break;
            case 27:
                ((UploadFlags) UploadFlagsHolder.INSTANCE.supplier.get()).getClass();
                booleanValue = ((Boolean) UploadFlags.flag.get()).booleanValue();
                break;
            case 28:
                List list = MeasurementFlagRegistry.registeredFlags;
                AdCampaignFlagsHolder.supplier.get().getClass();
                // Kind 28 and the default read a Long and a String flag created under the named
                // keys, with the defaults shown. These two return directly and skip the Boolean
                // boxing.
                return (Long) AdCampaignFlags.factory.createLong(1, "measurement.app_uninstalled_additional_ad_id_cache_time", 3600000L).get();
            default:
                List list2 = MeasurementFlagRegistry.registeredFlags;
                AdCampaignFlagsHolder.supplier.get().getClass();
                return (String) AdCampaignFlags.factory.createString(4, "measurement.gbraid_campaign.campaign_params_triggering_info_update", "gclid,gbraid,gad_campaignid").get();
        }
        return new Boolean(booleanValue);
    }

    // The context argument is not used.
    public PrimitiveDispatcher(ConfigContext context, int kind) {
        this.kind = kind;
    }
}
