// Stand-in for the mediation SDK's initialisation callback of one adapter initializer (whose mediator component it reaches).
package unnamed;

import ir.tapsell.mediation.adnetwork.adapter.init.AdapterInitializer;

public final class MediatorInitCallback extends LegacyInitState {
    public final AdapterInitializer mediator;

    public MediatorInitCallback(AdapterInitializer mediator) {
        this.mediator = mediator;
    }
}
