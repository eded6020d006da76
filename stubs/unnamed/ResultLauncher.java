// Stand-in for androidx.activity.result's ActivityResultLauncher: starts the contract's request under its own request code.
package unnamed;

import android.content.Intent;

public final class ResultLauncher {
    public final BaseActivity activity;
    public final int requestCode;
    public final ResultContract contract;
    public final ActivityResultHandler handler;

    public ResultLauncher(BaseActivity activity, int requestCode, ResultContract contract, ActivityResultHandler handler) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.handler = handler;
    }

    public final void launch(Object input) {
        // This always asks, unlike the library, which answers at once when every permission is
        // already granted.
        if (contract.kind == 0) {
            activity.requestPermissions((String[]) input, requestCode);
        } else {
            activity.startActivityForResult((Intent) input, requestCode);
        }
    }
}
