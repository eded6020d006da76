/*
 * When READ_CONTACTS is answered, invoke gets the set of granted permission names. If the
 * permission was granted, it starts a background thread that runs this same object. Otherwise it
 * reports permission_denied at once. Both paths post one TaskRunnable of kind 15 to the UI thread,
 * so each request gets one answer.
 */
package unnamed;

import android.database.Cursor;
import android.provider.ContactsContract;

import com.draletro.ShellActivity;

import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs when READ_CONTACTS is answered. When granted, up to limit contacts ({name, phones}) are read
 * on their own thread; the page gets them, or an error, through onContactsResult.
 */
public final class ContactsPermissionCallback extends Lambda implements Function1, Runnable {
    public final ShellActivity activity;
    public final int limit;

    public ContactsPermissionCallback(ShellActivity activity, int limit) {
        super(1);
        this.activity = activity;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object granted) {
        // Only the contacts permission is checked; any other names in the set are ignored.
        if (((Set) granted).contains("android.permission.READ_CONTACTS")) {
            new Thread(this, "contacts-read").start();
        } else {
            activity.runOnUiThread(new TaskRunnable(activity, 15, "permission_denied", null));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void run() {
        String error = null;
        JSONArray contacts = null;
        try {
            // One entry per contact, in display-name order, each with all its numbers.
            LinkedHashMap<Long, JSONObject> byId = new LinkedHashMap<>();
            String[] columns = {ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
            Cursor cursor = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, columns,
                    null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        JSONObject contact = byId.get(id);
                        if (contact == null) {
                            // The limit counts contacts, not phone rows, because the check runs
                            // only when a new id appears. With limit 2 and rows A, A, B, C, both
                            // of A's numbers and B's are kept, and the loop stops at C. With limit
                            // 0 the result is an empty array.
                            if (byId.size() >= limit) {
                                break;
                            }
                            contact = new JSONObject().put("name", cursor.getString(1)).put("phones", new JSONArray());
                            byId.put(id, contact);
                        }
                        contact.getJSONArray("phones").put(cursor.getString(2));
                    }
                } finally {
                    // The cursor is closed in finally, so it is released after a break or when a
                    // JSON put throws.
                    cursor.close();
                }
            }
            // The array follows the map's insertion order, which is the display-name order of each
            // contact's first row.
            contacts = new JSONArray(byId.values());
        } catch (Throwable e) {
            // Any failure drops everything read so far and sends contacts as null with this error.
            error = "unreadable";
        }
        // On success error stays null and contacts holds the array.
        activity.runOnUiThread(new TaskRunnable(activity, 15, error, contacts));
    }
}
