package unnamed;

/**
 * The result of sharing or saving a file: SuccessOutbound or ErrorOutbound.
 */
public abstract class OutboundResult {
}
