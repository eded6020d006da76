// Stand-in for an AppMetrica internal (shipped short name Ik): whether a database can be used.
package io.appmetrica.analytics.impl;

import android.database.sqlite.SQLiteDatabase;

public final class Ik {
    public static boolean a(SQLiteDatabase database) {
        return database.isOpen();
    }
}
