/*
 * Immutable record of a language, flags, offset and length.
 */
package unnamed;

public final class PrivateFrameInfo {

  public final String language;
  public final int flags;
  public final int offset;
  public final int length;

  public PrivateFrameInfo(String language, int flags, int offset) {
    this.language = language;
    this.flags = flags;
    this.offset = offset;
    // The three-argument form has no length to store, so it sets length to -1.
    this.length = -1;
  }

  public PrivateFrameInfo(String language, int flags, int offset, int length) {
    this.language = language;
    this.flags = flags;
    this.offset = offset;
    this.length = length;
  }
}
