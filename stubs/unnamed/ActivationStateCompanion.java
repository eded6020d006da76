// Stand-in for Kotlin's companion object of the SDK's app activation state.
package unnamed;

public final class ActivationStateCompanion {
}
