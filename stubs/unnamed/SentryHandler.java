// Stand-in for the mediation SDK's Sentry handler: sends each reported error as a Sentry event once started.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SentryHandler {
    public final ErrorReportSender sender;
    public final SentryClient client;
    public volatile boolean started;

    public SentryHandler(ErrorReportSender sender, SentryClient client) {
        this.sender = sender;
        this.client = client;
    }

    public void start() {
        started = true;
    }

    public void handle(LogEvent event) {
        if (!started) {
            return;
        }
        Map extra = new LinkedHashMap(event.details);
        CallQueue.enqueue(sender.sendEvent(event.message, event.defaultLevel, extra, event.throwable),
                response -> kotlin.Unit.INSTANCE,
                error -> kotlin.Unit.INSTANCE);
        ErrorSenderFactory.reporter().count++;
    }
}
