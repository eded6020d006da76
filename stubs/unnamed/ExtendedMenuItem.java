// Stand-in for androidx's SupportMenuItem (a MenuItem with the support extras).
package unnamed;

import android.view.MenuItem;

public interface ExtendedMenuItem extends MenuItem {
}
