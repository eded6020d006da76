/*
 * Serializable wrapper around a Throwable in which two failures are equal when their causes are
 * equal by Preconditions.areEqual.
 */
package unnamed;

import java.io.Serializable;

public final class Failure implements Serializable {
    public final Throwable cause;

    public Failure(Throwable cause) {
        this.cause = cause;
    }

    public boolean equals(Object other) {
        return other instanceof Failure && Preconditions.areEqual(this.cause, ((Failure)other).cause);
    }

    public int hashCode() {
        // A null cause makes this throw NullPointerException, although equals accepts it.
        return this.cause.hashCode();
    }

    public String toString() {
        return "Failure(" + this.cause + ")";
    }
}
