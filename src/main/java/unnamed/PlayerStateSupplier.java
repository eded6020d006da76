/*
 * Guava Supplier that defers one of four static SimpleBasePlayer calls on a captured state and
 * flag until get; kind selects the call.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

public final class PlayerStateSupplier implements Supplier {
    public final int kind;
    public final SimpleBasePlayer.State state;
    public final boolean enabled;

    public PlayerStateSupplier(SimpleBasePlayer.State state, boolean enabled, int kind) {
        this.kind = kind;
        this.state = state;
        this.enabled = enabled;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Kinds 0, 1 and 2 pick fixed calls; any other kind, negative ones included, falls to z.
        // Each get repeats the call and caches nothing.
        switch (this.kind) {
            case 0:
                return SimpleBasePlayer.b0(this.state, this.enabled);
            case 1:
                return SimpleBasePlayer.a0(this.state, this.enabled);
            case 2:
                return SimpleBasePlayer.i0(this.state, this.enabled);
            default:
                return SimpleBasePlayer.z(this.state, this.enabled);
        }
    }
}
