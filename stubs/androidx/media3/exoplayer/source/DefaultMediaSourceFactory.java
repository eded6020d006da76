// Stand-in for media3's DefaultMediaSourceFactory: keeps the ads loader provider and ad view provider for local ad insertion.
package androidx.media3.exoplayer.source;

import android.content.Context;

public class DefaultMediaSourceFactory {
    public final Context context;
    public Object adsLoaderProvider;
    public Object adViewProvider;

    public DefaultMediaSourceFactory(Context context) {
        this.context = context;
    }

    public DefaultMediaSourceFactory setLocalAdInsertionComponents(Object adsLoaderProvider, Object adViewProvider) {
        this.adsLoaderProvider = adsLoaderProvider;
        this.adViewProvider = adViewProvider;
        return this;
    }
}
