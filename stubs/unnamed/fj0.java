// Stand-in for Moshi's JsonAdapter.Factory under its obfuscated name.
package unnamed;

import com.squareup.moshi.JsonAdapter;

public interface fj0 extends JsonAdapter.Factory {
}
