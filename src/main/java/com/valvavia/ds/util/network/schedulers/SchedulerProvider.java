/*
 * Singleton source of RxJava schedulers; applySchedulers makes a stream subscribe on the io pool
 * and deliver its results on the Android main thread.
 */
package com.valvavia.ds.util.network.schedulers;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Requests run on the io threads and deliver on the main thread.
 */
public class SchedulerProvider implements BaseSchedulerProvider {
    private static final SchedulerProvider INSTANCE = new SchedulerProvider();

    public static SchedulerProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public Scheduler computation() {
        return Schedulers.computation();
    }

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public <T> ObservableTransformer<T, T> applySchedulers() {
        // subscribeOn sets where the upstream work runs and observeOn sets where downstream
        // receives, so operators chained after this transformer run on the main thread.
        return observable -> observable.subscribeOn(io()).observeOn(ui());
    }
}
