/*
 * Immutable value holding a non-null encoding name; two instances are equal exactly when their
 * names are equal, and the hash mixes the name's hash with a fixed constant.
 */
package unnamed;

public final class EncodingName {

    public final String name;

    public EncodingName(String name) {
        if (name == null) {
            Errors.nullPointer("name is null");
            // If Errors.nullPointer returns normally, throw null still raises
            // NullPointerException, so a null name is never stored.
            throw null;
        }
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EncodingName)) return false;
        EncodingName that = (EncodingName) o;
        return this.name.equals(that.name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
