/*
 * Handles SQLite corruption reports by closing the reported database and deleting its files. The
 * holder's wrapper is reused or replaced so it matches the reported database. A closed database
 * loses only its main file. An open one has its attached database files deleted, or its main path
 * if that list could not be read.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

public final class CorruptionHandler implements DatabaseErrorHandler {
  public final DatabaseHelper helper;
  public final DatabaseHolder holder;

  public CorruptionHandler(DatabaseHelper databaseHelper, DatabaseHolder databaseHolder) {
    this.helper = databaseHelper;
    this.holder = databaseHolder;
  }

  @Override
  public void onCorruption(SQLiteDatabase dbObj) {
    // Both getClass() calls only force a NullPointerException when the helper or the reported
    // database is null.
    helper.getClass();
    dbObj.getClass();
    DatabaseHolder databaseHolder = this.holder;
    DatabaseWrapper databaseWrapper =
        (DatabaseWrapper) databaseHolder.wrapper;
    // The cached wrapper is kept only when it wraps this very database object; otherwise a new
    // wrapper is stored in the holder, so later callers see the corrupted database.
    if (databaseWrapper == null
        || !((SQLiteDatabase) databaseWrapper.database).equals(dbObj)) {
      DatabaseWrapper newWrapper = new DatabaseWrapper(dbObj);
      databaseHolder.wrapper = newWrapper;
      databaseWrapper = newWrapper;
    }

    SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) databaseWrapper.database;
    DatabaseWrapper database = databaseWrapper;
    Log.e(
        "SupportSQLite",
        "Corruption reported by sqlite on database: " + sqLiteDatabase.getPath());
    if (!sqLiteDatabase.isOpen()) {
      String path = sqLiteDatabase.getPath();
      if (path == null) {
        return;
      }

      DatabaseHelper.deleteDatabaseFile(path);
    } else {
      // The attached list must be read while the database is still open; an SQLiteException here
      // leaves it null, and the main path is used instead.
      List<Pair<String, String>> attachedDbs = null;

      try {
        try {
          attachedDbs = ((SQLiteDatabase) database.database).getAttachedDbs();
        } catch (SQLiteException attachedError) {
        }
        try {
          database.close();
        } catch (Exception closeError) {
          // only an IOException from close is ignored
          if (!(closeError instanceof IOException)) {
            throw closeError;
          }
        }
      } finally {
        // Running in finally means the files are deleted even when close throws an exception other
        // than IOException, which still propagates afterwards.
        if (attachedDbs != null) {
          for (Pair<String, String> p : attachedDbs) {
            Object secondPair = p.second;
            secondPair.getClass();
            DatabaseHelper.deleteDatabaseFile((String) secondPair);
          }
        } else {
          String path = ((SQLiteDatabase) database.database).getPath();
          if (path != null) {
            DatabaseHelper.deleteDatabaseFile(path);
          }
        }
      }
    }
  }
}
