/*
 * Source-retained annotation that also holds a shared KeyIdentifier for the String key
 * "android_log_tag".
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LogTagMarker {
    public static final KeyIdentifier logTag = new KeyIdentifier("android_log_tag", String.class, false, false);
}
