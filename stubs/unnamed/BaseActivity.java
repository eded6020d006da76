// Stand-in for androidx.appcompat's AppCompatActivity with androidx.activity's ComponentActivity (saved-state
// registry, context listeners, result launchers, back dispatcher) and its lifecycle state, on android.app.Activity.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public class BaseActivity extends Activity {
    public final SavedStateController savedStateController = new SavedStateController();
    public final LifecycleRegistry lifecycle = new LifecycleRegistry();
    public final ArrayList<ContextListener> contextListeners = new ArrayList<>();
    public final ArrayList<ResultLauncher> launchers = new ArrayList<>();
    public final BackDispatcher backDispatcher = new BackDispatcher();
    public boolean stateSaved;

    public static final class SavedStateController {
        public final StateRegistry registry = new StateRegistry();
    }

    /**
     * Only stores the listener, whereas the library also calls it at once when the context is
     * already available.
     */
    public final void addContextListener(ContextListener listener) {
        contextListeners.add(listener);
    }

    /**
     * Request codes count up from 0x100, whereas the library's result registry picks random codes.
     */
    public final ResultLauncher registerForResult(ActivityResultHandler handler, ResultContract contract) {
        ResultLauncher launcher = new ResultLauncher(this, 0x100 + launchers.size(), contract, handler);
        launchers.add(launcher);
        return launcher;
    }

    public final BackDispatcher getBackDispatcher() {
        return backDispatcher;
    }

    public final void markStateSaved() {
        stateSaved = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        for (ContextListener listener : contextListeners) {
            listener.onContextAvailable(this);
        }
        super.onCreate(savedInstanceState);
        stateSaved = false;
        lifecycle.currentState = LifecycleState.CREATED;
    }

    @Override
    protected void onStart() {
        super.onStart();
        stateSaved = false;
        lifecycle.currentState = LifecycleState.STARTED;
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.currentState = LifecycleState.RESUMED;
    }

    @Override
    protected void onPause() {
        lifecycle.currentState = LifecycleState.STARTED;
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.currentState = LifecycleState.CREATED;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.currentState = LifecycleState.DESTROYED;
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", savedStateController.registry.save());
    }

    @Override
    public void onBackPressed() {
        if (!backDispatcher.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (ResultLauncher launcher : launchers) {
            if (launcher.requestCode == requestCode) {
                launcher.handler.onResult(launcher.contract.parseResult(resultCode, data));
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (ResultLauncher launcher : launchers) {
            if (launcher.requestCode == requestCode) {
                launcher.handler.onResult(launcher.contract.parsePermissions(permissions, grantResults));
                return;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
