/*
 * Abstracts RxJava schedulers and a scheduling transformer so each implementation can supply its
 * own threading.
 */
package com.valvavia.ds.util.network.schedulers;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;

public interface BaseSchedulerProvider {
    Scheduler computation();

    Scheduler io();

    Scheduler ui();

    <T> ObservableTransformer<T, T> applySchedulers();
}
