// Stand-in for Moshi's @JsonClass under its obfuscated name.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface jj0 {
    boolean generateAdapter();
}
