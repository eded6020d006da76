// Stand-in for Glide's Executors: b is the direct executor, which runs a task on the calling thread.
package com.bumptech.glide.util;

import java.util.concurrent.Executor;

public final class Executors {
    public static final Executor b = Runnable::run;
}
