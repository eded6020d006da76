// Stand-in for a Firebase-side listener type that MultiplexedCallback declares and never answers (none of its members are called).
package unnamed;

public interface FcmTokenListener {
}
