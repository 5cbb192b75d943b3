package com.dalrevex.im.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The chat client's threads: one shared pool for work off the main thread, and the main thread's
 * handler for work that touches views.
 */
public class CThreadPoolExecutor {

    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool(new ThreadFactory() {
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "ims-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    });

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runInBackground(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }

    /**
     * Runs at once when called on the main thread, otherwise posts to it.
     */
    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
