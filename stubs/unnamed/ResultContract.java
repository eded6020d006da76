// Stand-in for androidx.activity.result.contract's ActivityResultContracts: kind 1 StartActivityForResult, kind 0 RequestMultiplePermissions.
package unnamed;

import android.content.Intent;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ResultContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    public final Object parseResult(int resultCode, Intent data) {
        return new ResultData(resultCode, data);
    }

    /**
     * Unlike the library, this takes the arrays directly and has no RESULT_OK check.
     */
    public final Object parsePermissions(String[] permissions, int[] grantResults) {
        Map<String, Boolean> result = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            result.put(permissions[i], grantResults[i] == 0);
        }
        return result;
    }
}
