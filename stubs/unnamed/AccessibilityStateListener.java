// Stand-in for androidx.core's AccessibilityManagerCompat.TouchExplorationStateChangeListener.
package unnamed;

public interface AccessibilityStateListener {
    void onTouchExplorationStateChanged(boolean enabled);
}
