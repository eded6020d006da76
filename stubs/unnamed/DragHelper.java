// Stand-in for androidx.customview's ViewDragHelper: its drag state (2 is settling).
package unnamed;

public class DragHelper {
    public int state;

    public boolean isSettling() {
        return this.state == 2;
    }
}
