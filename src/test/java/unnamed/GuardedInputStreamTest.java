/*
 * GuardedInputStream refuses reads that return data once its guard list is non-empty, but still
 * reports end of stream.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import org.junit.Test;

public class GuardedInputStreamTest {
    @Test
    public void readsThatReturnDataThrowWhileGuardedButEndOfStreamDoesNot() throws Exception {
        ArrayList guards = new ArrayList();
        GuardedInputStream stream = new GuardedInputStream(new ByteArrayInputStream(new byte[] {7, 8}), guards);
        assertEquals(7, stream.read());
        guards.add("lock");
        try {
            stream.read(new byte[4], 0, 4);
            fail();
        } catch (IllegalStateException expected) {
        }
        // Both bytes have been used, so this read hits the end and returns -1 without throwing.
        assertEquals(-1, stream.read());
    }
}
