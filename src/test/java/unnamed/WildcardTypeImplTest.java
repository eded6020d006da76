/*
 * Checks that WildcardTypeImpl's "? super String" matches Moshi's Types.supertypeOf in toString,
 * equals and hashCode, and that an Object upper bound with no lower bound prints as "?". It also
 * checks that a non-Object upper bound given with a lower bound is rejected.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.squareup.moshi.Types;
import java.lang.reflect.Type;
import org.junit.Test;

public class WildcardTypeImplTest {
    @Test
    public void lowerBoundedWildcardMatchesMoshisAndRejectsAnUpperBoundBesideIt() {
        WildcardTypeImpl superString = new WildcardTypeImpl(new Type[] {Object.class}, new Type[] {String.class});
        assertEquals("? super java.lang.String", superString.toString());
        // Only WildcardTypeImpl's equals is called here; the reverse direction is not checked.
        assertTrue(superString.equals(Types.supertypeOf(String.class)));
        assertEquals(Types.supertypeOf(String.class).hashCode(), superString.hashCode());
        assertEquals("?", new WildcardTypeImpl(new Type[] {Object.class}, new Type[0]).toString());
        try {
            new WildcardTypeImpl(new Type[] {Number.class}, new Type[] {Integer.class});
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
