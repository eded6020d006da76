/*
 * Reads through LocalAssetDataSource from an offset inside a real asset file, then through
 * InputStreamDataSource at absolute positions over ten known bytes.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataSourcesTest {
    @Test
    public void assetAndStreamSourcesReadFromTheRequestedPosition() throws Exception {
        byte[] asset = Files.readAllBytes(Paths.get("src/main/assets/bridge-shim.js"));
        LocalAssetDataSource source = new LocalAssetDataSource(RuntimeEnvironment.getApplication());
        // Length -1 means read to the end, so open returns the bytes left after position 10.
        assertEquals(asset.length - 10, source.open(new StreamSpec(Uri.parse("asset:///bridge-shim.js"), 10L, -1L)));
        byte[] buffer = new byte[4];
        assertEquals(4, source.read(buffer, 0, 4));
        assertArrayEquals(Arrays.copyOfRange(asset, 10, 14), buffer);
        source.close();
        // After close the source reports no URI.
        assertNull(source.getUri());

        byte[] data = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
        InputStreamDataSource stream = new InputStreamDataSource(new SeekableByteOrderedDataInputStream(new ByteArrayInputStream(data)));
        byte[] out = new byte[8];
        // Reads stop at the end of the data, a seek back works, and a position past the end reads nothing.
        assertEquals(4, stream.readAt(6L, out, 0, 8));
        assertArrayEquals(new byte[] {6, 7, 8, 9}, Arrays.copyOf(out, 4));
        assertEquals(2, stream.readAt(2L, out, 0, 2));
        assertArrayEquals(new byte[] {2, 3}, Arrays.copyOf(out, 2));
        // Position 10 equals the data length, so nothing is left and -1 is returned.
        assertEquals(-1, stream.readAt(10L, out, 0, 1));
    }
}
