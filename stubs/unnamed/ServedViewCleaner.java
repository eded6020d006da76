// Stand-in for androidx.activity's ImmLeaksCleaner.Cleaner: UNAVAILABLE when the
// InputMethodManager fields it needs are missing.
package unnamed;

public class ServedViewCleaner {
    public static final ServedViewCleaner UNAVAILABLE = new ServedViewCleaner();
}
