// Stand-in for Moshi's @Json under its obfuscated name.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface cj0 {
    String name();
}
