// Stand-in for media3's Util: the bodies of its transformFutureAsync and postOrRunWithCompletion lambdas,
// and the small helpers that extractors, data sources and the player UI call.
package androidx.media3.common.util;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class Util {
    // Once input is done, output follows the future that the function makes from its value.
    public static void c(ListenableFuture input, SettableFuture output, AsyncFunction function) {
        try {
            output.setFuture(function.apply(Futures.getDone(input)));
        } catch (CancellationException e) {
            output.cancel(false);
        } catch (ExecutionException e) {
            output.setException(e.getCause());
        } catch (Throwable e) {
            output.setException(e);
        }
    }

    // Unless output is cancelled, the runnable runs and output gets the success value, or its error.
    public static void a(SettableFuture output, Runnable runnable, Object successValue) {
        if (output.isCancelled()) {
            return;
        }
        try {
            runnable.run();
            output.set(successValue);
        } catch (Throwable e) {
            output.setException(e);
        }
    }
    public static <T> T castNonNull(T value) {
        return value;
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    // Index of the largest element below value (or equal to it when inclusive); -1, or 0 when
    // stayInBounds, if there is none.
    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (index > 0 && array[index - 1] == value) {
                index--;
            }
            if (!inclusive) {
                index--;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }
    // Pauses a playing player, else plays it.
    public static void handlePlayPauseButtonAction(androidx.media3.common.Player player) {
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.play();
        }
    }

    public static String fromUtf8Bytes(byte[] bytes) {
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }
}
