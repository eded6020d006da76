/*
 * Checks that CorruptionHandler, given an open database, closes it and deletes its file, while the
 * holder's wrapper still points at the same database object.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.database.sqlite.SQLiteDatabase;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CorruptionHandlerTest {
    @Test
    public void corruptionClosesTheOpenDatabaseAndDeletesItsFile() {
        File file = RuntimeEnvironment.getApplication().getDatabasePath("corrupt.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(file, null);
        database.execSQL("CREATE TABLE t (x INTEGER)");
        DatabaseHolder holder = new DatabaseHolder();
        new CorruptionHandler(new DatabaseHelper(), holder).onCorruption(database);
        assertFalse(database.isOpen());
        assertFalse(file.exists());
        assertSame(database, ((DatabaseWrapper) holder.wrapper).database);
    }
}
