// Stand-in for Moshi's @JsonClass as the R8-renamed copy names it: it marks the classes whose generated adapters extend
// BaseJsonAdapter, which MoshiProvider makes with the Moshi wrapper.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface WrapperJsonClass {
    boolean generateAdapter();
}
