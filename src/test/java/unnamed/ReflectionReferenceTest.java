/*
 * Checks that invoking a ReflectionReference without Kotlin reflection throws
 * KotlinReflectionNotSupportedError instead of calling itself.
 */
package unnamed;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import org.junit.Test;

public class ReflectionReferenceTest {
    @Test(expected = KotlinReflectionNotSupportedError.class)
    public void invokingWithoutReflectionFailsInsteadOfCallingItself() {
        new ReflectionReference(null, Object.class, "value", "getValue()Ljava/lang/Object;", 0).invoke(null, null);
    }
}
