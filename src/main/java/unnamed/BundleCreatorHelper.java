/*
 * Collects several small callbacks in one class. It rebuilds media3 objects from a Bundle
 * according to a type code, and it maps a Cursor to whether the cursor has rows. It also forwards
 * a rendered-first-frame event to a Player.Listener, and it offers static helpers that build a
 * message and throw. The type code is fixed at construction and only fromBundle reads it.
 */
package unnamed;

import android.database.Cursor;
import android.os.Bundle;

import androidx.media3.common.Bundleable;
import androidx.media3.common.PercentageRating;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.StarRating;
import androidx.media3.common.ThumbRating;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.offline.ProgressiveDownloader;

import com.google.firebase.components.DependencyException;

import java.io.IOException;

public final class BundleCreatorHelper implements Bundleable.Creator, ValueMapper, ListenerSet.Event {
    /**
     * Selects the fromBundle branch; a code with no case of its own, such as 7, falls through to
     * the TrackGroup default.
     */
    public final int type;

    /**
     * The downloader argument is not read; this constructor only sets the type code to 7, which
     * fromBundle handles through its default branch.
     */
    public BundleCreatorHelper(ProgressiveDownloader downloader) {
        this.type = 7;
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * The content length comes first in the message: streamLength 100 with contentLength 120 gives
     * "Content-Length (120) and stream length (100) disagree".
     */
    public static void throwLengthMismatch(int streamLength, long contentLength) throws IOException {
        throw new IOException("Content-Length (" + contentLength + ") and stream length (" + streamLength + ") disagree");
    }

    public static void throwIllegalState(Object message) {
        throw new IllegalStateException(message.toString());
    }

    public static void throwIllegalStateWithCause(Object first, Object second, Object third, Throwable cause) {
        // String concatenation turns a null part into "null" instead of failing.
        String message = "" + first + second + third;
        throw new IllegalStateException(message, cause);
    }

    /**
     * The prefix comes before the value in the message even though the value is the first
     * parameter; the helpers below that take a prefix use the same order.
     */
    public static void throwIllegalStateWithValue(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalStateWithTwoValues(Object value, String prefix, Object second) {
        String message = new StringBuilder(prefix).append(value).append(second).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void throwIllegalStateWithThreeValues(Object value, String prefix, Object second, Object third) {
        String message = new StringBuilder(prefix).append(value).append(second).append(third).toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgumentWithFourValues(Object value, String prefix, Object second, Object third, Object fourth) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).append(second).append(third).append(fourth).toString());
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwRuntimeWithValue(String prefix, Object value, Throwable cause) {
        throw new RuntimeException(new StringBuilder(prefix).append(value).toString(), cause);
    }

    public static void throwRuntime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /**
     * Appends to the caller's builder in place, so the caller's builder already holds the full
     * message when the exception is thrown.
     */
    public static void throwIllegalStateFromBuilder(StringBuilder builder, Object value, Object second) {
        builder.append(value);
        builder.append(second);
        String message = builder.toString();
        throw new IllegalStateException(message);
    }

    public static void throwDependencyException(Object value, String prefix, Object second) {
        throw new DependencyException(new StringBuilder(prefix).append(value).append(second).toString());
    }

    public static void throwIllegalArgumentWithValues(Object value, String prefix, Object second) {
        String message = new StringBuilder(prefix).append(value).append(second).toString();
        throw new IllegalArgumentException(message.toString());
    }

    @Override
    public Object apply(Object obj) {
        // Gives true for a cursor with at least one row and false for an empty one.
        return ((Cursor) obj).getCount() > 0;
    }

    @Override // androidx.media3.common.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        // Each listed code maps to one type's static fromBundle, except 3, which calls the
        // PlaybackException constructor instead.
        switch (this.type) {
            case 2:
                return PercentageRating.fromBundle(bundle);
            case 3:
                return new PlaybackException(bundle);
            case 4:
                return PlaybackParameters.fromBundle(bundle);
            case 5:
                return Player.Commands.fromBundle(bundle);
            case 6:
                return Player.PositionInfo.fromBundle(bundle);
            case 8:
                return Rating.fromBundle(bundle);
            case 23:
                return StarRating.fromBundle(bundle);
            case 25:
                return ThumbRating.fromBundle(bundle);
            case 26:
                return Timeline.fromBundle(bundle);
            case 27:
                return Timeline.Period.fromBundle(bundle);
            case 28:
                return Timeline.Window.fromBundle(bundle);
            default:
                return TrackGroup.fromBundle(bundle);
        }
    }

    /**
     * Casts each listener it is given to Player.Listener and calls onRenderedFirstFrame; a
     * listener of any other type causes a ClassCastException.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    /**
     * General constructor in which the caller picks the code, for example 26 to read a Timeline.
     */
    public BundleCreatorHelper(int type) {
        this.type = type;
    }
}
