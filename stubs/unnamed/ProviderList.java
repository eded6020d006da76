// Stand-in for the mediation SDK's list of Sentry context providers: a live view of the diagnostics registry.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ProviderList {
    public final ArrayList<ContextProvider> items = new ArrayList<ContextProvider>() {
        private ArrayList<ContextProvider> current() {
            ArrayList<ContextProvider> list = new ArrayList<>();
            for (DiagnosticsProvider provider : SentryComponent.registry.providers) {
                list.add(new ContextProvider(provider));
            }
            return list;
        }

        @Override
        public Iterator<ContextProvider> iterator() {
            return current().iterator();
        }

        @Override
        public int size() {
            return SentryComponent.registry.providers.size();
        }
    };
}
