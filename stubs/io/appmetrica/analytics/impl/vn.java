// Stand-in for an AppMetrica internal (shipped short name vn): a check run against a database.
package io.appmetrica.analytics.impl;

import android.database.sqlite.SQLiteDatabase;

public interface vn {
    boolean a(SQLiteDatabase database);
}
