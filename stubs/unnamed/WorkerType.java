// Stand-in for a Kotlin class reference of a worker: toJavaClass gives the class.
package unnamed;

public final class WorkerType {
    public final Class type;

    public WorkerType(Class type) {
        this.type = type;
    }

    public Class toJavaClass() {
        return type;
    }
}
