/*
 * Holds a started flag and a reference counter as atomics, so threads can update them without
 * locking. It also holds a shared FallbackHandler built with argument 2.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReferenceState {
  public static final FallbackHandler FALLBACK_INSTANCE =
      new FallbackHandler(2);

  public final AtomicBoolean started = new AtomicBoolean();

  public final AtomicInteger refCount = new AtomicInteger();

}
