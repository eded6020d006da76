/*
 * Implements java.lang.reflect.WildcardType, holding either one lower bound with Object as the
 * upper bound, or a single upper bound alone. The constructor checks and canonicalizes the bounds,
 * equality defers to Moshi's Types.equals, and the getters rebuild the arrays from the stored
 * bounds.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl implements WildcardType {
    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        // Errors.fail is called for an invalid shape, and the throw null after it ends
        // construction if fail ever returns.
        if (lowerBounds.length > 1) {
            Errors.fail();
            throw null;
        }
        if (upperBounds.length != 1) {
            Errors.fail();
            throw null;
        }
        if (lowerBounds.length == 1) {
            lowerBounds[0].getClass();
            TypeUtils.checkType(lowerBounds[0]);
            // With a lower bound, as in ? super T, the only allowed upper bound is Object.
            if (upperBounds[0] != Object.class) {
                Errors.fail();
                throw null;
            }
            this.lowerBound = TypeUtils.canonicalize(lowerBounds[0]);
            this.upperBound = Object.class;
            return;
        }
        upperBounds[0].getClass();
        TypeUtils.checkType(upperBounds[0]);
        this.lowerBound = null;
        this.upperBound = TypeUtils.canonicalize(upperBounds[0]);
    }

    public final boolean equals(Object obj) {
        return (obj instanceof WildcardType) && com.squareup.moshi.Types.equals(this, (WildcardType) obj);
    }

    public final int hashCode() {
        Type type = this.lowerBound;
        // A missing lower bound contributes 1, so for ? extends X the hash is 1 ^ (X.hashCode() +
        // 31).
        return (type != null ? type.hashCode() + 31 : 1) ^ (this.upperBound.hashCode() + 31);
    }

    public final String toString() {
        Type type = this.lowerBound;
        if (type != null) {
            return "? super ".concat(TypeUtils.typeToString(type));
        }
        Type upperBoundType = this.upperBound;
        // An Object upper bound with no lower bound prints as a bare ?.
        if (upperBoundType == Object.class) {
            return "?";
        }
        return "? extends ".concat(TypeUtils.typeToString(upperBoundType));
    }

    @Override // java.lang.reflect.WildcardType
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        if (type != null) {
            // A new array is built on each call, so callers cannot replace the stored bound
            // through it.
            return new Type[]{type};
        }
        return TypeUtils.EMPTY_TYPES;
    }

    @Override // java.lang.reflect.WildcardType
    public final Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }
}
