// Stand-in for the legacy Tapsell SDK's RepositoryManager (obfuscated as o): the ad ids waiting for
// the listener g, the requested count j, the delivered count k, the context i and the zone id b.
package ir.tapsell.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class o {
    public String b;
    public final ArrayList d = new ArrayList();
    public TapsellAdRequestListener g;
    public Context i;
    public int j;
    public final AtomicInteger k = new AtomicInteger();
}
