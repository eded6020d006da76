/*
 * Immutable three-part key of payload, options and a string. The hash is computed once, in the
 * constructor, from all three parts, and equals compares the same three parts, so equal keys
 * always share a hash.
 */
package unnamed;

import java.util.Arrays;

public final class CacheKey {
    public final ImagePayload payload;
    public final PayloadOptions options;
    public final String key;
    public final int hash;

    public CacheKey(ImagePayload payload, PayloadOptions options, String key) {
        this.payload = payload;
        this.options = options;
        this.key = key;
        // Arrays.hashCode counts a null element as 0. Because the hash is stored, payload and
        // options must not change in any way that alters their own hashCode after construction.
        this.hash = Arrays.hashCode(new Object[]{payload, options, key});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null) {
            // The identity check comes before the field comparisons so that comparing a key with
            // itself is cheap.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CacheKey)) {
                return false;
            }
            CacheKey cacheKey = (CacheKey) obj;
            if (!Preconditions.areEqual(this.payload, cacheKey.payload) || !Preconditions.areEqual(this.options, cacheKey.options) || !Preconditions.areEqual(this.key, cacheKey.key)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
