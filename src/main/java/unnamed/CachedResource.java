/*
 * Holder that ties a ResourceSource to its byte data and an isLocal flag; the array reference is
 * stored, not copied.
 */
package unnamed;

public final class CachedResource {
  public final ResourceSource source;
  public final byte[] data;
  public final boolean isLocal;

  public CachedResource(ResourceSource source, byte[] data, boolean isLocal) {
    this.source = source;
    this.data = data;
    this.isLocal = isLocal;
  }
}
