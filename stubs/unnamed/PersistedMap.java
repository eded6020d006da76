// Stand-in for the mediation SDK core's persisted map: a map saved under its name as a JSON object on each change;
// whole numbers come back as Long.
package unnamed;

import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PersistedMap {
    public final SharedPreferences preferences;
    public final String name;
    public final Map<String, Object> values = new LinkedHashMap<>();

    public PersistedMap(SharedPreferences preferences, String name) {
        this.preferences = preferences;
        this.name = name;
        String json = preferences.getString(name, null);
        if (json != null) {
            try {
                values.putAll(parse(json));
            } catch (JSONException e) {
                values.clear();
            }
        }
    }

    /** The values of a JSON object, as stored maps hold them. */
    public static Map<String, Object> parse(String json) throws JSONException {
        Map<String, Object> map = new LinkedHashMap<>();
        JSONObject object = new JSONObject(json);
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, read(object.get(key)));
        }
        return map;
    }

    private static Object read(Object value) throws JSONException {
        if (value instanceof Integer) {
            return ((Integer) value).longValue();
        }
        if (value instanceof JSONArray) {
            List list = new ArrayList();
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                list.add(read(((JSONArray) value).get(i)));
            }
            return list;
        }
        if (value instanceof JSONObject) {
            Map map = new LinkedHashMap();
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, read(((JSONObject) value).get(key)));
            }
            return map;
        }
        return value == JSONObject.NULL ? null : value;
    }

    public synchronized Object get(Object key) {
        return values.get(key);
    }

    public synchronized void put(String key, Object value) {
        values.put(key, value);
        preferences.edit().putString(name, new JSONObject(values).toString()).apply();
    }

    public synchronized void putAll(Map<String, Object> map) {
        values.putAll(map);
        preferences.edit().putString(name, new JSONObject(values).toString()).apply();
    }
}
