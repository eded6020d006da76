// Stand-in for a library page-scroll callback (offset, scroll, state changes).
package unnamed;

public interface ScrollListener {
    void onOffsetChanged(int position, float offset);

    void onScrolled(int position);

    void onStateChanged(int state);
}
