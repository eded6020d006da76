// Stand-in for androidx.activity.result's ActivityResult.
package unnamed;

import android.content.Intent;

/**
 * Not Parcelable, unlike androidx's ActivityResult.
 */
public final class ResultData {
    public final int resultCode;
    public final Intent data;

    public ResultData(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
