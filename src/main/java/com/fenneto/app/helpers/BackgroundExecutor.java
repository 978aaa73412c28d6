/*
 * Runs work on or off the Android main thread, with optional delays and a follow-up callback.
 * Every public shortcut forwards to the seven-argument execute, which wraps the work in one
 * runnable and hands it to the main-thread Handler, a single-thread executor or a pool of five
 * threads. The three targets are static and shared by all callers for the life of the process.
 */
package com.fenneto.app.helpers;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class BackgroundExecutor {

    private static final int THREAD_POOL_SIZE = 5;

    /**
     * Work sent here runs one task at a time, in the order it was submitted.
     */
    private static Executor mExecutor = Executors.newSingleThreadExecutor();
    private static Executor mPoolExecutor = Executors.newFixedThreadPool(THREAD_POOL_SIZE);
    private static Handler mMainHandler = new Handler(Looper.getMainLooper());
    private static final String EXCEPTION_MSG = "Thread was interrupted while attempting to wait.";

    /**
     * Runs the runnable after an optional wait, either on the main thread or on a background executor,
     * and afterwards runs the optional callback, posted to the main thread when toMainThreadOnly is set.
     * With parallel set the single-thread executor is used, otherwise the thread pool.
     */
    public static void execute(final Runnable runnable,
                               final long wait,
                               final boolean toMainThread,
                               final Runnable toMainThreadRunnable,
                               final long toMainThreadWait,
                               final boolean toMainThreadOnly,
                               final boolean parallel) {
        final Runnable baseRunnable = new Runnable() {
            @Override
            public void run() {
                // The delay is a timed wait on this runnable's own monitor, done by whichever
                // thread runs it, so a wait of 200 ms holds that thread, the main thread included,
                // for 200 ms before the work starts.
                tryWait(this, wait);
                runnable.run();

                if (toMainThreadRunnable != null) {
                    // With toMainThreadOnly the callback is posted to the main thread after
                    // toMainThreadWait; otherwise it waits and then runs on this same thread,
                    // straight after the work.
                    if (toMainThreadOnly) {
                        mMainHandler.postDelayed(toMainThreadRunnable, toMainThreadWait);
                    } else {
                        tryWait(this, toMainThreadWait);
                        toMainThreadRunnable.run();
                    }
                }

            }
        };

        if (toMainThread) {
            mMainHandler.post(baseRunnable);
        } else {
            Executor executor = parallel ? mExecutor : mPoolExecutor;
            executor.execute(baseRunnable);
        }
    }

    /**
     * A zero wait returns at once without taking the lock; an interrupt ends the wait early and is
     * only logged, so the caller carries on as if the time had passed.
     */
    private static void tryWait(Object lock, long wait) {
        if (wait == 0) return;
        try {
            synchronized (lock) {
                lock.wait(wait);
            }
        } catch (InterruptedException e) {
            Log.e(BackgroundExecutor.class.getSimpleName(), EXCEPTION_MSG, e);
        }
    }

    public static void execute(final Runnable runnable) {
        execute(runnable, 0, false, null, 0, false, false);
    }

    public static void execute(final Runnable runnable, final long wait) {
        execute(runnable, wait, false, null, 0, false, false);
    }

    /**
     * The work runs on the thread pool, and once it returns the callback is posted to the main
     * thread with no delay.
     */
    public static void executeAndExecuteCallbackOnMainThread(final Runnable serverRunnable, final Runnable callback) {
        execute(serverRunnable, 0, false, callback, 0, true, false);
    }

    public static void executeParallel(final Runnable runnable) {
        execute(runnable, 0, false, null, 0, false, true);
    }

    public static void executeParallel(final Runnable runnable, final long wait) {
        execute(runnable, wait, false, null, 0, false, true);
    }

    public static void executeOnMainthread(final Runnable runnable, final long wait) {
        execute(runnable, wait, true, null, 0, false, false);
    }

    public static void executeOnMainthread(final Runnable runnable) {
        execute(runnable, 0, true, null, 0, false, false);
    }

}
