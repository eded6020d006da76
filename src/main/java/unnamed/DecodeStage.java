/*
 * Ordered decode stages: initialization, resource and data caches, source, encode, finished.
 */
package unnamed;

public enum DecodeStage {
    INITIALIZE,
    RESOURCE_CACHE,
    DATA_CACHE,
    SOURCE,
    ENCODE,
    FINISHED
}
