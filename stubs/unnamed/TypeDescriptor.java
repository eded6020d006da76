// Stand-in for kotlinx.serialization's SerialDescriptor: a serial type's name, kind and elements.
package unnamed;

import java.util.List;

public interface TypeDescriptor {
    String getSerialName();

    DescriptorKind getKind();

    boolean isNullable();

    boolean isInline();

    int getElementsCount();

    String getElementName(int index);

    int getElementIndex(String name);

    List getElementAnnotations(int index);

    TypeDescriptor getElementDescriptor(int index);

    List getAnnotations();
}
