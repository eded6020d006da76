// Stand-in for AppMetrica's core utils (io.appmetrica.analytics.coreutils.internal.io.InputStreamUtils).
package io.appmetrica.analytics.coreutils.internal.io;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public final class InputStreamUtils {
    /**
     * Reads the stream in 8 KiB chunks until its end or until at least maxSize bytes are read, then
     * closes it; null when reading fails.
     */
    public static byte[] readSafelyApprox(int maxSize, InputStream stream) {
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int read;
            while (out.size() < maxSize && (read = in.read(chunk)) != -1) {
                out.write(chunk, 0, read);
            }
            return out.toByteArray();
        } catch (Throwable e) {
            return null;
        }
    }
}
