/*
 * Routes a Media3 player's events and the clicks on its control views back into the wrapped
 * playerView. onEvents checks the batched event flags and calls one playerView method for each
 * group of related changes. EVENT_AVAILABLE_COMMANDS_CHANGED is in all eight groups, so a change
 * in available commands triggers every call. onClick acts on the player held in playerView.s0,
 * checking the matching command first, and ignores clicks before a player is set. onDismiss
 * handles popup windows closing.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.media3.common.Player;
import androidx.media3.common.util.RepeatModeUtil;
import androidx.media3.common.util.Util;

public final class PlayerControlListener
    implements Player.Listener, PlayerUiListener, View.OnClickListener, PopupWindow.OnDismissListener {
  public final androidx.media3.ui.j playerView;

  public PlayerControlListener(androidx.media3.ui.j playerView) {
    this.playerView = playerView;
  }

  @Override
  public void onEvents(Player player, Player.Events eventFlags) {
    // Events arrive batched, so each group is checked on its own rather than with else-if, and
    // several calls can run for a single callback.
    if (eventFlags.containsAny(
        Player.EVENT_PLAYBACK_STATE_CHANGED,
        Player.EVENT_PLAY_WHEN_READY_CHANGED,
        Player.EVENT_AVAILABLE_COMMANDS_CHANGED)) {
      playerView.l();
    }

    // This group adds EVENT_IS_PLAYING_CHANGED to the first group's flags, so a change in playing
    // state alone reaches n but not l.
    if (eventFlags.containsAny(
        Player.EVENT_PLAYBACK_STATE_CHANGED,
        Player.EVENT_PLAY_WHEN_READY_CHANGED,
        Player.EVENT_IS_PLAYING_CHANGED,
        Player.EVENT_AVAILABLE_COMMANDS_CHANGED)) {
      playerView.n();
    }

    if (eventFlags.containsAny(
        Player.EVENT_REPEAT_MODE_CHANGED, Player.EVENT_AVAILABLE_COMMANDS_CHANGED)) {
      playerView.o();
    }

    if (eventFlags.containsAny(
        Player.EVENT_SHUFFLE_MODE_ENABLED_CHANGED, Player.EVENT_AVAILABLE_COMMANDS_CHANGED)) {
      playerView.q();
    }

    // The broadest group: repeat, shuffle, discontinuity, timeline and seek-increment changes all
    // lead to k.
    if (eventFlags.containsAny(
        Player.EVENT_REPEAT_MODE_CHANGED,
        Player.EVENT_SHUFFLE_MODE_ENABLED_CHANGED,
        Player.EVENT_POSITION_DISCONTINUITY,
        Player.EVENT_TIMELINE_CHANGED,
        Player.EVENT_SEEK_BACK_INCREMENT_CHANGED,
        Player.EVENT_SEEK_FORWARD_INCREMENT_CHANGED,
        Player.EVENT_AVAILABLE_COMMANDS_CHANGED)) {
      playerView.k();
    }

    if (eventFlags.containsAny(
        Player.EVENT_TIMELINE_CHANGED,
        Player.EVENT_POSITION_DISCONTINUITY,
        Player.EVENT_AVAILABLE_COMMANDS_CHANGED)) {
      playerView.r();
    }

    if (eventFlags.containsAny(
        Player.EVENT_PLAYBACK_PARAMETERS_CHANGED, Player.EVENT_AVAILABLE_COMMANDS_CHANGED)) {
      playerView.m();
    }

    if (eventFlags.containsAny(Player.EVENT_TRACKS_CHANGED, Player.EVENT_AVAILABLE_COMMANDS_CHANGED)) {
      playerView.s();
    }
  }

  @Override
  public void onClick(View view) {
    androidx.media3.ui.k controller = playerView.a;
    if (playerView.s0 == null) {
      // Ignore any clicks if the player hasn't been set.
      return;
    }
    // controller.g runs on every click once a player is set, before the clicked view is matched.
    controller.g();
    // Views are matched by identity. A view matching none of these fields gets only the
    // controller.g call above.
    if (playerView.n == view) {
      if (playerView.s0.isCommandAvailable(Player.COMMAND_SEEK_TO_NEXT)) {
        playerView.s0.seekToNext();
      }
    } else if (playerView.m == view) {
      if (playerView.s0.isCommandAvailable(Player.COMMAND_SEEK_TO_PREVIOUS)) {
        playerView.s0.seekToPrevious();
      }
    } else if (playerView.p == view) {
      // Seeking forward is skipped once playback has ended, even when the command is available.
      if (playerView.s0.getPlaybackState() != Player.STATE_ENDED
          && playerView.s0.isCommandAvailable(Player.COMMAND_SEEK_FORWARD)) {
        playerView.s0.seekForward();
      }
    } else if (playerView.q == view) {
      if (playerView.s0.isCommandAvailable(Player.COMMAND_SEEK_BACK)) {
        playerView.s0.seekBack();
      }
    } else if (playerView.o == view) {
      // Play/pause goes through Media3's Util.handlePlayPauseButtonAction, so no command check
      // appears here.
      Util.handlePlayPauseButtonAction(playerView.s0);
    } else if (playerView.t == view) {
      if (playerView.s0.isCommandAvailable(Player.COMMAND_SET_REPEAT_MODE)) {
        // The new mode comes from RepeatModeUtil.getNextRepeatMode, given the current repeat mode
        // and B0.
        playerView.s0.setRepeatMode(
            RepeatModeUtil.getNextRepeatMode(
                playerView.s0.getRepeatMode(), playerView.B0));
      }
    } else if (playerView.u == view) {
      if (playerView.s0.isCommandAvailable(Player.COMMAND_SET_SHUFFLE_MODE)) {
        // Shuffle is toggled by negating its current state.
        playerView.s0.setShuffleModeEnabled(!playerView.s0.getShuffleModeEnabled());
      }
    } else if (playerView.z == view) {
      // The z, A, B and w buttons all follow the same steps: controller.f, then d with a paired
      // field and the clicked view.
      controller.f();
      playerView.d(playerView.f, playerView.z);
    } else if (playerView.A == view) {
      controller.f();
      playerView.d(playerView.g, playerView.A);
    } else if (playerView.B == view) {
      controller.f();
      playerView.d(playerView.i, playerView.B);
    } else if (playerView.w == view) {
      ImageView subtitleButton = playerView.w;
      controller.f();
      playerView.d(playerView.h, subtitleButton);
    }
  }

  @Override
  public void onDismiss() {
    // The controller call on dismiss happens only while H0 is true.
    if (playerView.H0) {
      playerView.a.g();
    }
  }
}
