/*
 * Callable reference whose invoke ignores both arguments and goes through callReflected;
 * computeReflected touches ReflectionSupport.instance and then returns this object itself.
 */
package unnamed;

public final class ReflectionReference extends CallableReferenceBase implements PropertyLike, kotlin.jvm.functions.Function2 {


    public ReflectionReference( Object owner , Class type , String name , String signature , int flags ) {
        super( owner , type , name , signature , flags );
    }

    @Override
    public final Object invoke( Object arg1, Object arg2 ) {
        callReflected();
        throw null;
    }

    public final void callReflected() { ((ReflectionReference) getReflected()).callReflected(); }


    @Override
    public final CallableLike computeReflected() {
        ReflectionSupport.instance.getClass();
        return this;
    }
}
