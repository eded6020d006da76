// Stand-in for Play services' TaskApiCall.Builder.
package unnamed;

public final class ApiCallBuilder {
    public ApiFeature[] features;
    public Object remoteCall;
    public boolean autoResolve;
    public int methodKey;

    public static ApiCallBuilder create() {
        return new ApiCallBuilder();
    }

    /**
     * Returns this builder, not a TaskApiCall.
     */
    public ApiCallBuilder build() {
        return this;
    }
}
