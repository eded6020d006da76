// Stand-in for the Play services measurement holder that supplies the AdCampaignFlags group.
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class AdCampaignFlagsHolder {
    public static final Supplier<Object> supplier = Suppliers.ofInstance((Object) new AdCampaignFlags());
}
