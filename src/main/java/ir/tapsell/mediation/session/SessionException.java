/*
 * Exception carrying a message plus pairs, stored in the array exactly as passed, without copying.
 */
package ir.tapsell.mediation.session;

import ir.tapsell.mediation.core.internal.TapsellException;

import kotlin.Pair;

public final class SessionException extends TapsellException {
    public final Pair[] causes;

    public SessionException(String message, Pair... causes) {
        super(message);
        this.causes = causes;
    }
}
