package ir.tapsell.mediation.session;

import ir.tapsell.mediation.core.internal.TapsellException;

import unnamed.i11;

public final class SessionException extends TapsellException {
    /**
     * Holds the varargs array as passed; when there are no causes it is empty.
     */
    public final i11[] causes;

    public SessionException(String message, i11... causes) {
        super(message);
        this.causes = causes;
    }
}
