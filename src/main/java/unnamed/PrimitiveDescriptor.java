/*
 * Describes a type that has no elements: it reports zero elements, no annotations, not nullable
 * and not inline, and each per-element accessor throws IllegalStateException. Two descriptors are
 * equal when both serial names and kinds match, and hashCode mixes the same two values as kind
 * hash times 31 plus name hash, so equal descriptors hash alike.
 */
package unnamed;

import java.util.List;

public final class PrimitiveDescriptor implements TypeDescriptor {
    public final String serialName;
    public final PrimitiveTypeKind kind;

    public PrimitiveDescriptor(String serialName, PrimitiveTypeKind kind) {
        // Throws NullPointerException here for a null kind rather than later in equals or
        // hashCode.
        kind.getClass();
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public String getSerialName() {
        return this.serialName;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public int getElementIndex(String name) {
        // Checks name first, so a null name throws NullPointerException instead of the state
        // error.
        name.getClass();
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public int getElementsCount() {
        return 0;
    }

    @Override
    public String getElementName(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public List getElementAnnotations(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public TypeDescriptor getElementDescriptor(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public List getAnnotations() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public DescriptorKind getKind() {
        return this.kind;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PrimitiveDescriptor) {
            PrimitiveDescriptor another = (PrimitiveDescriptor) other;
            return this.serialName.equals(another.serialName) && Preconditions.areEqual(this.kind, another.kind);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (this.kind.hashCode() * 31) + this.serialName.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PrimitiveDescriptor(");
        return JsScriptBuilder.finishWith(sb, this.serialName, ')');
    }
}
