// Stand-in for Apollo Android's apollo-rx2-support (com.apollographql.apollo.rx2): turns an ApolloCall
// into an RxJava 2 Observable that runs the call when subscribed and cancels it when disposed.
package com.apollographql.apollo.rx2;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposables;

public final class Rx2Apollo {
    private Rx2Apollo() {
    }

    /** Emits each response of the call (a cache-then-network call can give two) and completes when the call is done. */
    @NotNull
    public static <T> Observable<Response<T>> from(@NotNull final ApolloCall<T> call) {
        return Observable.create(emitter -> {
            final ApolloCall<T> clone = call.clone();
            emitter.setDisposable(Disposables.fromAction(clone::cancel));
            clone.enqueue(new ApolloCall.Callback<T>() {
                @Override
                public void onResponse(@NotNull Response<T> response) {
                    if (!emitter.isDisposed()) emitter.onNext(response);
                }

                @Override
                public void onFailure(@NotNull ApolloException e) {
                    if (!emitter.isDisposed()) emitter.tryOnError(e);
                }

                @Override
                public void onStatusEvent(@NotNull ApolloCall.StatusEvent event) {
                    if (event == ApolloCall.StatusEvent.COMPLETED && !emitter.isDisposed()) emitter.onComplete();
                }
            });
        });
    }
}
