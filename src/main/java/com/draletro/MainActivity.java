package com.draletro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class MainActivity extends Activity {
    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only a non-root NEW_TASK launch with no data and no deep-link extra
        // finishes without forwarding to ShellActivity.
        if (isTaskRoot() || (getIntent().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) == 0 || getIntent().getData() != null || getIntent().hasExtra("com.draletro.DEEP_LINK")) {
            startActivity(new Intent(getIntent()).setClass(this, ShellActivity.class));
            finish();
        } else {
            finish();
        }
    }
}
