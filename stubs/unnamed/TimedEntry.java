// Stand-in for a library's named, timed entry that copies itself.
package unnamed;

public final class TimedEntry implements Cloneable {
    public final String name;
    public final long time;
    public final Object value;

    public TimedEntry(String name, long time, Object value) {
        this.name = name;
        this.time = time;
        this.value = value;
    }

    @Override
    public TimedEntry clone() {
        return new TimedEntry(name, time, value);
    }
}
