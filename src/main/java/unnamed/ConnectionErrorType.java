package unnamed;

/**
 * Why a page load failed: CERTIFICATE for a TLS certificate error, NETWORK for any other.
 */
public enum ConnectionErrorType {
    NETWORK,
    CERTIFICATE
}
