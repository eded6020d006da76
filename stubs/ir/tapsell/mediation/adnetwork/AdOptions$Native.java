// Stand-in for the mediation SDK's native ad options (how many ads).
package ir.tapsell.mediation.adnetwork;

import unnamed.BaseAdOptions;

public final class AdOptions$Native extends BaseAdOptions {
    public int count = 1;
}
