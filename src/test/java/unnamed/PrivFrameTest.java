/*
 * Round-trips a PrivFrame through an Android Parcel under Robolectric. It checks that equality and
 * hashing follow the owner and the byte content rather than the array instance, and that toString
 * shows only the owner.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivFrameTest {
    @Test
    public void frameSurvivesAParcelAndComparesItsDataByContent() {
        PrivFrame frame = new PrivFrame("owner", new byte[] {1, 2, 3});
        Parcel parcel = Parcel.obtain();
        frame.writeToParcel(parcel, 0);
        // Writing left the parcel's position at its end, so it must be rewound before the frame is
        // read back.
        parcel.setDataPosition(0);
        PrivFrame copy = PrivFrame.CREATOR.createFromParcel(parcel);
        assertEquals(frame, copy);
        assertEquals(frame.hashCode(), copy.hashCode());
        assertNotEquals(frame, new PrivFrame("other", new byte[] {1, 2, 3}));
        assertEquals("PRIV: owner=owner", copy.toString());
    }
}
