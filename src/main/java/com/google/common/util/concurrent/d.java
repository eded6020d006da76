package com.google.common.util.concurrent;

import java.util.concurrent.Callable;

// Runs one of two deferred tasks, selected by the index given at construction.
public final class d implements Runnable {
    public final int a;
    public final Object b;

    public d(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.a;
        Object obj = this.b;
        // Index 0 treats the held object as a ListenableFutureAdapter, and any other index treats
        // it as a Callable, so index and object must match.
        switch (i) {
            case 0:
                JdkFutureAdapters.ListenableFutureAdapter.D((JdkFutureAdapters.ListenableFutureAdapter) obj);
                return;
            default:
                WrappingExecutorService.a((Callable) obj);
                return;
        }
    }
}
