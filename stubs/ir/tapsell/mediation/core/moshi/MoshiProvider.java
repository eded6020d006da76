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
import unnamed.fj0;
import unnamed.jj0;
import unnamed.nt0;
import unnamed.qt0;

public final class MoshiProvider {
    public static final fj0 TIME_FACTORY = (type, annotations, moshi) -> {
        if (Types.getRawType(type) != TimeValue.class) {
            return null;
        }
        Class<?> unit = Millis.class;
        for (Annotation annotation : annotations) {
            unit = annotation.annotationType();
        }
        return new TimeUnitAdapter(unit).nullSafe();
    };
    /** The in-tree generated adapters of classes marked @jj0(generateAdapter = true), made with the Moshi wrapper. */
    public static final fj0 GENERATED_FACTORY = (type, annotations, moshi) -> {
        Class<?> raw = Types.getRawType(type);
        jj0 marker = raw.getAnnotation(jj0.class);
        if (marker == null || !marker.generateAdapter() || !annotations.isEmpty()) {
            return null;
        }
        String name = raw.getName().replace('$', '_') + "JsonAdapter";
        try {
            return (JsonAdapter) Class.forName(name).getConstructor(qt0.class).newInstance(new qt0(moshi));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No adapter " + name, e);
        }
    };
    public qt0 moshi = new qt0(new nt0().a(TIME_FACTORY).a(GENERATED_FACTORY));

    public JsonAdapter adapter(Type type) {
        return this.moshi.moshi.adapter(type);
    }
}
