// Stand-in for a list-backed source of unknown origin: its items, type and name.
package unnamed;

import java.util.List;

public abstract class BaseListSource {
    public final List metadata;
    public final SourceType type;
    public final String name;

    public BaseListSource(List metadata, SourceType type, String name) {
        this.metadata = metadata;
        this.type = type;
        this.name = name;
    }
}
