// Stand-in for the mediation SDK's Sentry dependencies: the Sentry API client, the Retrofit factory and the envelope serializers.
package unnamed;

import ir.tapsell.mediation.core.moshi.MoshiProvider;
import ir.tapsell.mediation.sentry.model.Header1Model;
import ir.tapsell.mediation.sentry.model.Header2Model;
import ir.tapsell.mediation.sentry.model.SentryEventModel;

public final class ClientHolder {
    public static ClientHolder instance;
    public final Object moshiProvider;
    public final Object apiFactory;
    public Object client;
    public final Object header1Serializer;
    public final Object header2Serializer;
    public final Object eventSerializer;

    public ClientHolder(MoshiProvider moshiProvider, ApiFactory apiFactory) {
        this.moshiProvider = moshiProvider;
        this.apiFactory = apiFactory;
        this.header1Serializer = new ModelSerializer(moshiProvider, Header1Model.class);
        this.header2Serializer = new ModelSerializer(moshiProvider, Header2Model.class);
        this.eventSerializer = new ModelSerializer(moshiProvider, SentryEventModel.class);
    }
}
