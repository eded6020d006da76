// Stand-in for the mediation SDK's start-up runner: a ContentProvider that, as the app starts, creates the initializers and
// calls each preInitialize in order (core, Sentry, clock, session, mediator, legacy adapter), then each postInitialize of those
// that started; one that throws (a missing or malformed app key stops the mediator) is logged and left out.
package ir.tapsell.mediation.core.internal.init;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import ir.tapsell.mediation.MediatorInitializer;
import ir.tapsell.mediation.adapter.legacy.LegacyInitializer;
import ir.tapsell.mediation.clock.ClockInitializer;
import ir.tapsell.mediation.sentry.SentryInitializer;
import ir.tapsell.mediation.session.SessionInitializer;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ComponentInitializer;
import unnamed.Logger;

public final class SdkInitProvider extends ContentProvider {
    public static List<ComponentInitializer> initializers;
    /** What each initializer that could not start threw; the others go on without it. */
    public static final Map<ComponentInitializer, Throwable> failures = new LinkedHashMap<>();

    public static void start(Context context) {
        initializers = Arrays.asList(new CoreInitializer(), new SentryInitializer(), new ClockInitializer(),
                new SessionInitializer(), new MediatorInitializer(), new LegacyInitializer());
        failures.clear();
        for (ComponentInitializer initializer : initializers) {
            try {
                initializer.preInitialize(context);
            } catch (Throwable error) {
                failures.put(initializer, error);
                Logger.instance.error("Initialization", "Could not initialize " + initializer.getClass().getSimpleName(), error);
            }
        }
        for (ComponentInitializer initializer : initializers) {
            if (!failures.containsKey(initializer)) {
                try {
                    initializer.postInitialize(context);
                } catch (Throwable error) {
                    failures.put(initializer, error);
                    Logger.instance.error("Initialization", "Could not start " + initializer.getClass().getSimpleName(), error);
                }
            }
        }
    }

    @Override
    public boolean onCreate() {
        start(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
