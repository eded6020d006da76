// Stand-in for androidx.fragment's Fragment: a result for it is ignored unless overridden.
package unnamed;

import android.content.Intent;

public class FragmentNode {
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
