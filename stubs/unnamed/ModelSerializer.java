// Stand-in for the mediation SDK's JSON serializer of one model type, through the SDK's Moshi.
package unnamed;

import ir.tapsell.mediation.core.moshi.MoshiProvider;

public final class ModelSerializer {
    public final MoshiProvider moshiProvider;
    public final Class type;

    public ModelSerializer(MoshiProvider moshiProvider, Class type) {
        this.moshiProvider = moshiProvider;
        this.type = type;
    }

    public String serialize(Object model) {
        return moshiProvider.adapter(type).toJson(model);
    }
}
