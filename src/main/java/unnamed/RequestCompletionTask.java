/*
 * A Runnable that finishes a Glide SingleRequest against engine, in one of two modes. Both paths
 * lock request.f() and then engine, always in that order. They act only if engine's callback list
 * still holds this request paired with Executors.b. Mode 0 calls request.k with engine.p and 5.
 * Any other mode calls engine.r.a(), then request.l, then engine.g. A throw from the request call
 * is wrapped in CallbackException and skips engine.b(), which otherwise runs whether or not the
 * request was found.
 */
package unnamed;

import com.bumptech.glide.request.SingleRequest;
import com.bumptech.glide.util.Executors;

public final class RequestCompletionTask implements Runnable {
  public final int mode;
  public final com.bumptech.glide.load.engine.f engine;
  public final SingleRequest request;

  public RequestCompletionTask(com.bumptech.glide.load.engine.f engine, SingleRequest request, int mode) {
    this.mode = mode;
    this.engine = engine;
    this.request = request;
  }

  @Override
  public void run() {
    switch (this.mode) {
      case 0:
        synchronized (this.request.f()) {
          synchronized (this.engine) {
            // contains compares against a fresh CallbackAndExecutor, so the match depends on that
            // class's equals.
            if (this.engine.a.callbacks.contains(new CallbackAndExecutor(this.request, Executors.b))) {
              try {
                this.request.k(this.engine.p, 5);
              } catch (Throwable e) {
                throw new CallbackException(e);
              }
            }
            this.engine.b();
          }
        }
        break;
      default:
        synchronized (this.request.f()) {
          synchronized (this.engine) {
            if (this.engine.a.callbacks.contains(new CallbackAndExecutor(this.request, Executors.b))) {
              this.engine.r.a();
              com.bumptech.glide.load.engine.f engine2 = this.engine;
              SingleRequest request2 = this.request;
              try {
                request2.l(engine2.r, engine2.n, engine2.u);
              } catch (Throwable e) {
                throw new CallbackException(e);
              }
              this.engine.g(this.request);
            }
            this.engine.b();
          }
        }
        break;
    }
  }
}
