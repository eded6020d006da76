// Stand-in for androidx.webkit's WebViewProviderAdapter: the WebView APK's interface for one WebView.
package unnamed;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public final class ProviderHolder {
    public final WebViewProviderBoundaryInterface provider;

    public ProviderHolder(WebViewProviderBoundaryInterface provider) {
        this.provider = provider;
    }
}
