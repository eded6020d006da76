// Stand-in for the mediation SDK's lazily provided value holder.
package unnamed;

public final class LazyHolder {
    public final Object value;

    public LazyHolder(Object value) {
        this.value = value;
    }
}
