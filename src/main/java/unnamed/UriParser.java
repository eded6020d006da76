/*
 * Kotlin function reference to Uri.parse: invoke casts its argument to String and parses it.
 * PARSER is a shared instance, built with arity 1, the owner class, and the method's name and
 * signature.
 */
package unnamed;

import android.net.Uri;

public final class UriParser extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final UriParser PARSER = new UriParser(1, Uri.class, "parse", "parse(Ljava/lang/String;)Landroid/net/Uri;", 0);

    public final Object invoke(Object p1) {
        // A non-String argument throws ClassCastException.
        return Uri.parse((String) p1);
    }

    public UriParser(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
