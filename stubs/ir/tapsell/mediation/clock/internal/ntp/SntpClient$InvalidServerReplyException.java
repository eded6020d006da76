// Stand-in for the mediation SDK clock's error for an SNTP reply that fails its checks.
package ir.tapsell.mediation.clock.internal.ntp;

import java.io.IOException;

public final class SntpClient$InvalidServerReplyException extends IOException {
    public SntpClient$InvalidServerReplyException(String message) {
        super(message);
    }
}
