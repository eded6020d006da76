/*
 * The one shared OutboundResult value, reached through INSTANCE, for success.
 */
package unnamed;

public final class SuccessOutbound extends OutboundResult {
    public static final SuccessOutbound INSTANCE = new SuccessOutbound();

    private SuccessOutbound() {
    }
}
