/*
 * Base for JSON adapters backed by a reflected method called on a target object. resolveArguments
 * must run first to fill argumentAdapters with one Moshi adapter per extra method parameter;
 * invokeMethod then calls the method with the given value first and those adapters after it. The
 * base fromJson and toJson throw AssertionError, so a subclass must override whichever direction
 * it serves.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Set;

public abstract class ReflectiveAdapter
{
    public final com.squareup.moshi.JsonAdapter[] argumentAdapters;
    public final Method method;
    public final boolean nullable;
    public final int parameterOffset;
    public final Set qualifiers;
    public final Object target;
    public final Type type;

    public ReflectiveAdapter(
            Type _type,
            Set _qualifiers,
            Object _target,
            Method _method,
            int _parameterCount,
            int _parameterOffset,
            boolean _nullable
    )
    {
        // Canonicalized so the Types.equals comparison in resolveArguments matches equivalent
        // forms of the same type.
        this.type = TypeUtils.canonicalize( _type );
        this.qualifiers = _qualifiers;
        this.target = _target;
        this.method = _method;
        this.parameterOffset = _parameterOffset;
        // One slot per parameter from parameterOffset on; with 3 parameters and offset 1 there are
        // 2 slots.
        this.argumentAdapters = new com.squareup.moshi.JsonAdapter[(_parameterCount - _parameterOffset)];
        this.nullable = _nullable;
    }

    public Object fromJson(com.squareup.moshi.JsonReader reader) throws InvocationTargetException
    {
        throw new AssertionError();
    }

    public final Object invokeMethod(Object arg)
            throws InvocationTargetException
    {
        // One slot more than the adapters, for the leading value, giving [value, adapter0,
        // adapter1] with two adapters. An InvocationTargetException from the method reaches the
        // caller unchanged.
        Object[] parameterValues = new Object[argumentAdapters.length + 1];

        parameterValues[0] = arg;
        System.arraycopy( this.argumentAdapters , 0 , parameterValues , 1 , this.argumentAdapters.length );

        try
        {
            return (this.method.invoke( this.target , parameterValues ));
        }
        catch (IllegalAccessException exception)
        {
            Failures.unreachable();
            return null;
        }
    }

    public void resolveArguments(com.squareup.moshi.Moshi moshi, com.squareup.moshi.JsonAdapter.Factory factory)
    {
        // Nothing to resolve when no parameter lies past the offset.
        if (this.argumentAdapters.length > 0)
        {
            Method m = this.method;
            Type[] parameterTypes = m.getGenericParameterTypes();
            Annotation[][] parameterAnnotations = m.getParameterAnnotations();

            int range = parameterTypes.length;
            int index = this.parameterOffset;

            for (int i = index; i < range; i++)
            {
                // Each resolved parameter must be a parameterized type, otherwise this cast fails;
                // its first type argument is the type an adapter is looked up for.
                Type argumentType = ((ParameterizedType) parameterTypes[i]).getActualTypeArguments()[0];
                Set typeAnnotations = com.squareup.moshi.internal.Util.jsonAnnotations( parameterAnnotations[i] );

                // A parameter whose type and qualifiers match this adapter's own is resolved
                // through nextAdapter with factory. All other parameters go through a plain adapter
                // lookup.
                this.argumentAdapters[(i - index)] =
                        com.squareup.moshi.Types.equals( type , argumentType ) && this.qualifiers.equals( typeAnnotations ) ?
                                moshi.nextAdapter(
                                        factory , argumentType , typeAnnotations
                                ) : moshi.adapter(
                                argumentType , typeAnnotations , null
                        );
            }
        }
    }

    public void toJson(com.squareup.moshi.JsonWriter writer, Object value) throws InvocationTargetException
    {
        throw new AssertionError();
    }
}
