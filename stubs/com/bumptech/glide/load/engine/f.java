// Stand-in for Glide's EngineJob (obfuscated as f): a = its callbacks, p = the load failure,
// r = the resource, n = its data source, u = whether it came from an alternate key; b() counts a
// pending callback down, g(request) removes a request's callback.
package com.bumptech.glide.load.engine;

import com.bumptech.glide.request.SingleRequest;

import java.util.ArrayList;
import java.util.List;

import unnamed.CallbackAndExecutor;

public class f {
    public final Callbacks a = new Callbacks();
    public final e provider;
    public Exception p;
    public Resource r;
    public Object n;
    public boolean u;
    public int pendingCallbacks;

    public f(e provider) {
        this.provider = provider;
    }

    public static final class Callbacks {
        public final List<CallbackAndExecutor> callbacks = new ArrayList<>();
    }

    // Stand-in for Glide's EngineResource: a() acquires one more reference.
    public static final class Resource {
        public int acquired;

        public void a() {
            acquired++;
        }
    }

    public synchronized void b() {
        pendingCallbacks--;
    }

    public synchronized void g(SingleRequest request) {
        a.callbacks.remove(new CallbackAndExecutor(request, com.bumptech.glide.util.Executors.b));
    }
}
