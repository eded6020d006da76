/*
 * Singleton function of one argument, used by LogcatLogger when joining an entry's tags: it casts
 * each item to TaggedItem and returns its tag.
 */
package ir.tapsell.mediation.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.TaggedItem;

public final class TagExtractor extends Lambda implements Function1 {
    public static final TagExtractor instance = new TagExtractor(1);

    @Override
    public final Object invoke(Object obj) {
        String tag = ((TaggedItem) obj).tag;
        return tag;
    }

    public TagExtractor(int arity) {
        super(arity);
    }
}
