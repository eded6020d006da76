package com.draletro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void mainLayoutInflatesByTheCommittedIds() {
        Application app = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(app).inflate(R.layout.activity_main, null);
        assertEquals(R.id.root, root.getId());
        assertNotNull(root.findViewById(R.id.webView));
        assertNotNull(root.findViewById(R.id.retryBtn));
        assertEquals(app.getString(R.string.loading), ((TextView) root.findViewById(R.id.loadingText)).getText().toString());
    }
}
