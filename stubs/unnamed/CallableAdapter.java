// Stand-in for androidx.webkit's peer-creating Callable (kind 4: JsReplyProxyImpl.forInvocationHandler's lambda).
package unnamed;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class CallableAdapter implements Callable<Object> {
    public final Object target;
    public final int kind;

    public CallableAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Ignores kind: every call builds a reply proxy wrapper.
     */
    @Override
    public Object call() {
        return new JsReplyProxyWrapper((JsReplyProxyBoundaryInterface) this.target);
    }
}
