package unnamed;

import android.os.Bundle;

import com.draletro.ShellActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * A StateProvider whose behaviour is chosen by the constructor. kind 0 wraps a ShellActivity and
 * returns an empty Bundle after calling markStateSaved on it. kind 1 owns a LinkedHashSet,
 * registers itself, and saves that set under "classes_to_restore" in insertion order.
 */
public final class SavedStateRestorer implements StateProvider {
  public final int kind;
  public final Object content;

  public SavedStateRestorer(StateRegistry registry) {
    kind = 1;
    content = new LinkedHashSet<>();
    // The fields are assigned before registering, so saveState already has its set if the registry
    // calls it right away.
    registry.registerProvider("androidx.savedstate.Restarter", this);
  }

  public SavedStateRestorer(ShellActivity activity) {
    kind = 0;
    content = activity;
  }

  @Override
  public final Bundle saveState() {
    int kind = this.kind;
    Object content = this.content;
    switch (kind) {
      case 0:
        Bundle bundle = new Bundle();
        ShellActivity activity = (ShellActivity) content;
        activity.markStateSaved();
        return bundle;
      default:
        Bundle restoreBundle = new Bundle();
        restoreBundle.putStringArrayList("classes_to_restore", new ArrayList<>((LinkedHashSet) content));
        return restoreBundle;
    }
  }
}
