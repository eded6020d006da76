// Stand-in for Gson's EnumMap (kind 0) and EnumSet (kind 1) ObjectConstructors.
package unnamed;

import java.lang.reflect.Type;

public final class EnumTypeFactory implements ObjectFactory {
    public final int kind;
    public final Type type;

    public EnumTypeFactory(int kind, Type type) {
        this.kind = kind;
        this.type = type;
    }
}
