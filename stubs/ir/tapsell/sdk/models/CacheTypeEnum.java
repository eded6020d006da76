// Stand-in for the legacy Tapsell SDK's cache types.
package ir.tapsell.sdk.models;

public enum CacheTypeEnum {
    UNKNOWN,
    CACHED,
    STREAMED
}
