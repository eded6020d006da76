package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/** Closes a resource after its block (kotlin.io's use), keeping the block's own exception. */
public final class CloseUtils {
    private CloseUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
