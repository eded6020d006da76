package unnamed;

import java.util.NoSuchElementException;

/** The error an iterator throws when next() is called past its end. */
public final class IteratorErrors {
    private IteratorErrors() {
    }

    public static void exhausted() {
        throw new NoSuchElementException();
    }
}
