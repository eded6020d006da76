// Stand-in for media3's SimpleBasePlayer: its state, its setters that replace the state through a
// PlayerStateSupplier, and the helpers that return that state with one setting changed (b0
// play-when-ready, a0 shuffle mode, i0 and z device muted).
package androidx.media3.common;

public abstract class SimpleBasePlayer {
    public State state = new State(false, false, false);

    public void setPlayWhenReady(boolean playWhenReady) {
        state = (State) new unnamed.PlayerStateSupplier(state, playWhenReady, 0).get();
    }

    public void setShuffleModeEnabled(boolean shuffleModeEnabled) {
        state = (State) new unnamed.PlayerStateSupplier(state, shuffleModeEnabled, 1).get();
    }

    public void setDeviceMuted(boolean muted) {
        state = (State) new unnamed.PlayerStateSupplier(state, muted, 2).get();
    }
    public static final class State {
        public final boolean playWhenReady;
        public final boolean shuffleModeEnabled;
        public final boolean isDeviceMuted;

        public State(boolean playWhenReady, boolean shuffleModeEnabled, boolean isDeviceMuted) {
            this.playWhenReady = playWhenReady;
            this.shuffleModeEnabled = shuffleModeEnabled;
            this.isDeviceMuted = isDeviceMuted;
        }
    }

    public static State b0(State state, boolean playWhenReady) {
        return new State(playWhenReady, state.shuffleModeEnabled, state.isDeviceMuted);
    }

    public static State a0(State state, boolean shuffleModeEnabled) {
        return new State(state.playWhenReady, shuffleModeEnabled, state.isDeviceMuted);
    }

    public static State i0(State state, boolean muted) {
        return new State(state.playWhenReady, state.shuffleModeEnabled, muted);
    }

    public static State z(State state, boolean muted) {
        return new State(state.playWhenReady, state.shuffleModeEnabled, muted);
    }
}
