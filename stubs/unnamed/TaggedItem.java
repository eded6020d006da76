// Stand-in for the mediation SDK logger's tag of a log entry.
package unnamed;

public final class TaggedItem {
    public final String tag;

    public TaggedItem(String tag) {
        this.tag = tag;
    }
}
