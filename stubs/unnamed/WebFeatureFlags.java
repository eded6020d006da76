// Stand-in for androidx.webkit's WebViewFeature and WebViewFeatureInternal: a feature is supported when the WebView APK's glue lists it.
package unnamed;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public final class WebFeatureFlags {
    public static final Feature messageFeature = new Feature("WEB_MESSAGE_LISTENER");
    public static final Feature scriptFeature = new Feature("DOCUMENT_START_SCRIPT");

    /**
     * Any name is looked up here, unlike WebViewFeature, which throws for an unknown feature.
     */
    public static boolean isSupported(String feature) {
        WebViewProviderFactoryBoundaryInterface factory = WebViewCompatHelper.getFactory();
        if (factory == null) {
            return false;
        }
        for (String supported : factory.getSupportedFeatures()) {
            if (supported.equals(feature)) {
                return true;
            }
        }
        return false;
    }

    public static final class Feature {
        public final String name;

        public Feature(String name) {
            this.name = name;
        }

        public final boolean isSupported() {
            return WebFeatureFlags.isSupported(name);
        }
    }
}
