/*
 * Wraps an InputStream whose reads and close depend on a list of guard objects, kept by reference
 * from the caller. With an empty list, reads and close pass straight through to the inner stream.
 * A non-null guard makes close call GuardChecks.onGuardPresent and leave the inner stream open.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class GuardedInputStream extends java.io.FilterInputStream {
    public static final int DEFAULT_VALUE = 0;

    public final ArrayList guards;

    public GuardedInputStream(InputStream stream, ArrayList guards) {
        super(stream);
        this.guards = guards;
    }

    // While guards are present, a read that returns data ends in an exception.
    @Override
    public int read() throws IOException {
        int b = in.read();
        if (b != -1) {
            Iterator it = guards.iterator();
            while (it.hasNext()) {
                // The loop body throws at once, so only the first guard reaches
                // GuardErrors.fromNext and the data just read is never returned.
                throw GuardErrors.fromNext(it);
            }
        }
        return b;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        int n = in.read(buffer);
        if (n != -1) {
            Iterator it = guards.iterator();
            while (it.hasNext()) {
                throw GuardErrors.fromNext(it);
            }
        }
        return n;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int n = in.read(buffer, offset, length);
        if (n != -1) {
            Iterator it = guards.iterator();
            while (it.hasNext()) {
                throw GuardErrors.fromNext(it);
            }
        }
        return n;
    }

    @Override
    public void close() {
        for (Object guard : guards) {
            // The first non-null guard ends close early; if the list is empty or holds only nulls,
            // the inner stream is closed.
            if (guard != null) {
                GuardChecks.onGuardPresent();
                return;
            }
            try {
                throw null;
            } catch (Throwable ignore) {
            }
        }
        try {
            super.close();
        } catch (Throwable e) {
            // close() declares no IOException, so failures from the inner close are rethrown
            // unchecked through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    /** Rethrows an exception without declaring it in the signature. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
