// Stand-in for the mediation SDK core's Moshi holder: the (replaceable) Moshi, with time values read through
// TimeUnitAdapter (a bare one in ms), and adapters from it.
package ir.tapsell.mediation.core.moshi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Types;

import ir.tapsell.mediation.core.utils.common.Millis;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import unnamed.TimeUnitAdapter;
import unnamed.TimeValue;
import unnamed.MoshiBuilder;
import unnamed.MoshiWrapper;
import unnamed.WrapperJsonClass;

public final class MoshiProvider {
    public static final JsonAdapter.Factory TIME_FACTORY = (type, annotations, moshi) -> {
        if (Types.getRawType(type) != TimeValue.class) {
            return null;
        }
        Class<?> unit = Millis.class;
        for (Annotation annotation : annotations) {
            unit = annotation.annotationType();
        }
        return new TimeUnitAdapter(unit).nullSafe();
    };
    /** The in-tree generated adapters of classes marked @WrapperJsonClass(generateAdapter = true), made with the Moshi wrapper. */
    public static final JsonAdapter.Factory GENERATED_FACTORY = (type, annotations, moshi) -> {
        Class<?> raw = Types.getRawType(type);
        WrapperJsonClass marker = raw.getAnnotation(WrapperJsonClass.class);
        if (marker == null || !marker.generateAdapter() || !annotations.isEmpty()) {
            return null;
        }
        String name = raw.getName().replace('$', '_') + "JsonAdapter";
        try {
            return (JsonAdapter) Class.forName(name).getConstructor(MoshiWrapper.class).newInstance(new MoshiWrapper(moshi));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No adapter " + name, e);
        }
    };
    public MoshiWrapper moshi = new MoshiWrapper(new MoshiBuilder().add(TIME_FACTORY).add(GENERATED_FACTORY));

    public JsonAdapter adapter(Type type) {
        return this.moshi.moshi.adapter(type);
    }
}
