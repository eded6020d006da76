// Stand-in for Glide's SingleRequest: f() is its request lock, k reports a failed load and l a
// ready resource.
package com.bumptech.glide.request;

public class SingleRequest {
    public final Object lock = new Object();
    public Object resource;
    public Exception failure;

    public Object f() {
        return lock;
    }

    public void k(Exception failure, int logLevel) {
        synchronized (lock) {
            this.failure = failure;
        }
    }

    public void l(Object resource, Object dataSource, boolean fromAlternateCacheKey) {
        synchronized (lock) {
            this.resource = resource;
        }
    }
}
