// Stand-in for media3-common's Player: its event and command constants, the controls the UI calls, its
// available commands and position info as restored from a bundle, and the listener told of the
// first rendered frame and of each round of events.
package androidx.media3.common;

import android.os.Bundle;

import java.util.ArrayList;

public interface Player {
    int STATE_ENDED = 4;

    int EVENT_TIMELINE_CHANGED = 0;
    int EVENT_TRACKS_CHANGED = 2;
    int EVENT_PLAYBACK_STATE_CHANGED = 4;
    int EVENT_PLAY_WHEN_READY_CHANGED = 5;
    int EVENT_IS_PLAYING_CHANGED = 7;
    int EVENT_REPEAT_MODE_CHANGED = 8;
    int EVENT_SHUFFLE_MODE_ENABLED_CHANGED = 9;
    int EVENT_POSITION_DISCONTINUITY = 11;
    int EVENT_PLAYBACK_PARAMETERS_CHANGED = 12;
    int EVENT_AVAILABLE_COMMANDS_CHANGED = 13;
    int EVENT_SEEK_BACK_INCREMENT_CHANGED = 16;
    int EVENT_SEEK_FORWARD_INCREMENT_CHANGED = 17;

    int COMMAND_SEEK_TO_PREVIOUS = 7;
    int COMMAND_SEEK_TO_NEXT = 9;
    int COMMAND_SEEK_BACK = 11;
    int COMMAND_SEEK_FORWARD = 12;
    int COMMAND_SET_SHUFFLE_MODE = 14;
    int COMMAND_SET_REPEAT_MODE = 15;

    boolean isCommandAvailable(int command);

    int getPlaybackState();

    boolean isPlaying();

    void play();

    void pause();

    void seekToNext();

    void seekToPrevious();

    void seekForward();

    void seekBack();

    int getRepeatMode();

    void setRepeatMode(int repeatMode);

    boolean getShuffleModeEnabled();

    void setShuffleModeEnabled(boolean shuffleModeEnabled);

    /**
     * This Listener has only these two callbacks; media3's Player.Listener declares many more,
     * each also a default no-op.
     */
    interface Listener {
        default void onRenderedFirstFrame() {
        }

        default void onEvents(Player player, Events events) {
        }
    }

    // The events that changed together in one round of the player's loop.
    final class Events {
        public final java.util.Set<Integer> events;

        public Events(java.util.Set<Integer> events) {
            this.events = events;
        }

        public boolean containsAny(int... candidates) {
            for (int event : candidates) {
                if (events.contains(event)) {
                    return true;
                }
            }
            return false;
        }
    }

    final class Commands implements Bundleable {
        public final ArrayList<Integer> commands;

        public Commands(ArrayList<Integer> commands) {
            this.commands = commands;
        }

        public static Commands fromBundle(Bundle bundle) {
            ArrayList<Integer> commands = bundle.getIntegerArrayList("commands");
            return new Commands(commands == null ? new ArrayList<>() : commands);
        }
    }

    /**
     * Only the media item index and position are kept here; media3's PositionInfo also carries
     * period, content position and ad indexes.
     */
    final class PositionInfo implements Bundleable {
        public final int mediaItemIndex;
        public final long positionMs;

        public PositionInfo(int mediaItemIndex, long positionMs) {
            this.mediaItemIndex = mediaItemIndex;
            this.positionMs = positionMs;
        }

        public static PositionInfo fromBundle(Bundle bundle) {
            return new PositionInfo(bundle.getInt("mediaItemIndex"), bundle.getLong("positionMs"));
        }
    }
}
