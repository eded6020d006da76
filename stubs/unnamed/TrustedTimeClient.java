// Stand-in for Play services TrustedTime's API client: its context and the bound service.
package unnamed;

import android.content.Context;

public class TrustedTimeClient {
    public Context context;
    public TrustedTimeService service;

    public Object getService() {
        return this.service;
    }
}
