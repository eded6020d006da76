// Stand-in for Play services' com.google.android.gms.tasks.Task, with the obfuscated members the
// app calls: a(listener) is addOnCompleteListener and j() is isSuccessful. A Task here is created
// already complete, with a result or an exception.
package com.google.android.gms.tasks;

import unnamed.CompletionListener;

public class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    public Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean j() {
        return exception == null;
    }

    public TResult getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public Task<TResult> a(CompletionListener listener) {
        listener.onComplete(this);
        return this;
    }
}
