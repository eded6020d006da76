// Stand-in for androidx.core's AccessibilityNodeProviderCompat, the source an accessibility node provider asks.
package unnamed;

public interface NodeSource {
}
