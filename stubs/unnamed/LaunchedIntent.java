// Stand-in for androidx.fragment's FragmentManager.LaunchedFragmentInfo: who started an IntentSender, with which request code.
package unnamed;

public final class LaunchedIntent {
    public final String who;
    public final int requestCode;

    public LaunchedIntent(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
