/*
 * A named, typed key with required and lazy flags. The constructor accepts only ASCII identifier
 * names and builds a 64-bit mask from the identity hash. visitAll calls visit once for each
 * attached object, and visit passes the object and the key name to the visitor. toString gives
 * "class/name[type]".
 */
package unnamed;

import java.util.Iterator;

public class KeyIdentifier {
    public final String name;
    public final Class type;
    public final boolean required;
    public final boolean lazy;
    public final long hashMask;

    public KeyIdentifier(String name, Class type, boolean required, boolean lazy) {
        // An empty name makes charAt throw StringIndexOutOfBoundsException before any check runs.
        char charAt = name.charAt(0);
        if ((charAt < 'a' || charAt > 'z') && (charAt < 'A' || charAt > 'Z')) {
            Errors.illegalArgument("identifier must start with an ASCII letter: ".concat(name));
            // If Errors.illegalArgument returns instead of throwing, throw null still ends
            // construction with a NullPointerException.
            throw null;
        }
        int i = 1;
        while (i < name.length()) {
            char ch = name.charAt(i);
            if ((ch < 'a' || ch > 'z') && ((ch < 'A' || ch > 'Z') && ((ch < '0' || ch > '9') && ch != '_'))) {
                Errors.illegalArgument("identifier must contain only ASCII letters, digits or underscore: ".concat(name));
                throw null;
            }
            i++;
        }
        this.name = name;
        this.type = type;
        this.required = required;
        this.lazy = lazy;
        // Uses the identity hash, so two keys with equal names and types usually get different
        // masks. Five 6-bit slices use only the low 30 bits. For example, hash 129 sets bits 1, 2
        // and 0 and gives mask 7.
        int identityHashCode = System.identityHashCode(this);
        long mask = 0;
        // Sets up to five bits chosen by successive 6-bit slices of the identity hash.
        for (int round = 0; round < 5; round++) {
            mask |= 1L << (identityHashCode & 63);
            identityHashCode >>>= 6;
        }
        this.hashMask = mask;
    }

    public void visitAll(Iterator it, KeyVisitor visitor) {
        while (it.hasNext()) {
            visit(it.next(), visitor);
        }
    }

    /**
     * Subclasses can override this, and visitAll then uses the override for every element.
     */
    public void visit(Object attached, KeyVisitor visitor) {
        visitor.visit(attached, this.name);
    }

    @Override
    public final String toString() {
        String name = getClass().getName();
        String typeName = this.type.getName();
        // The capacity is sized exactly for class name, "/", key name, "[", type name and "]", so
        // the builder never grows.
        StringBuilder builder = new StringBuilder(name.length() + 1 + this.name.length() + 1 + typeName.length() + 1);
        TextBuilders.appendAll(builder, name, "/", this.name, "[");
        return builder.append(typeName).append("]").toString();
    }
}
