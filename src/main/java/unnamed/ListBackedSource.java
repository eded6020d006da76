/*
 * Concrete BaseListSource that only passes its metadata list, type and name to the superclass.
 */
package unnamed;

import java.util.List;

public final class ListBackedSource extends BaseListSource {
  public ListBackedSource(List metadata, SourceType type, String name) {
    super(metadata, type, name);
  }
}
