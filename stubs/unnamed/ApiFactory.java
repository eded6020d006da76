// Stand-in for the mediation SDK core's Retrofit factory: an API of the given type at a base URL, JSON through the SDK's Moshi.
package unnamed;

import ir.tapsell.mediation.core.moshi.MoshiProvider;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class ApiFactory {
    public Object create(String baseUrl, Class type, MoshiProvider moshiProvider) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(MoshiConverterFactory.create(moshiProvider.moshi.moshi))
                .build()
                .create(type);
    }
}
