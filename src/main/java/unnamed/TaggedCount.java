/*
 * Immutable pair of a string tag and an int count, both set once.
 */
package unnamed;

public final class TaggedCount {
  public final String tag;
  public final int count;

  public TaggedCount(String tag, int count) {
    this.tag = tag;
    this.count = count;
  }
}
