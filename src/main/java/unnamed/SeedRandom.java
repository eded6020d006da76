package unnamed;

import java.security.SecureRandom;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/** A thread-safe 48-bit LCG with java.util.Random's constants. */
public final class SeedRandom {

    /** The shared instance, with a random UUID and a random initial state. */
    public static final SeedRandom SHARED;

    static {
        // Disk reads are allowed only while creating SecureRandom, and the previous policy is
        // restored in finally.
        android.os.StrictMode.ThreadPolicy policy = android.os.StrictMode.allowThreadDiskReads();
        try {
            SHARED = new SeedRandom(UUID.randomUUID(), new SecureRandom().nextLong());
        } finally {
            android.os.StrictMode.setThreadPolicy(policy);
        }
    }

    public final UUID instanceId;

    public final AtomicLong seed;

    public SeedRandom(UUID instanceId, long seed) {
        this.instanceId = instanceId;
        // Same scrambling as java.util.Random: XOR with the multiplier, then keep the low 48 bits.
        this.seed = new AtomicLong((seed ^ 0x5DEECE66DL) & 0XFFFFFFFFFFFFL);
    }

    /** Takes two LCG steps in one compare-and-set and joins the high 32 bits of each step. */
    public final long nextLong() {
        long seedOld;
        long bits;
        long nextSeed;
        do {
            seedOld = seed.get();
            bits = seedOld * 0x5DEECE66DL + 0XBL & 0XFFFFFFFFFFFFL;
            nextSeed = bits * 0x5DEECE66DL + 0XBL & 0XFFFFFFFFFFFFL;
        } while (!seed.compareAndSet(seedOld, nextSeed));
        // The low half is sign-extended before the add, which matches how
        // java.util.Random.nextLong combines two 32-bit outputs.
        return ((long) (int) (bits >>> 16) << 32) + (int) (nextSeed >>> 16);
    }
}
