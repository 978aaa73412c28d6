// Stand-in for Mosby 3 MVI: a presenter that binds the view's intents once (bindIntents) and keeps
// them and the rendered view state alive across detach/attach of views.
package com.hannesdorfmann.mosby3.mvi;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public abstract class MviBasePresenter<V extends MvpView, VS> implements MviPresenter<V, VS> {

    /** Gives the observable of one kind of intent of a view. */
    public interface ViewIntentBinder<V extends MvpView, I> {
        @NonNull
        Observable<I> bind(@NonNull V view);
    }

    /** Hands a view state to the view. */
    public interface ViewStateConsumer<V extends MvpView, VS> {
        void accept(@NonNull V view, @NonNull VS viewState);
    }

    private static final class IntentRelay<V extends MvpView, I> {
        final PublishSubject<I> subject = PublishSubject.create();
        final ViewIntentBinder<V, I> binder;

        IntentRelay(ViewIntentBinder<V, I> binder) {
            this.binder = binder;
        }

        Disposable bindTo(V view) {
            return binder.bind(view).subscribe(subject::onNext, subject::onError);
        }
    }

    private final BehaviorSubject<VS> viewStateSubject;
    private final List<IntentRelay<V, ?>> intentRelays = new ArrayList<>();
    private final CompositeDisposable viewDisposables = new CompositeDisposable();
    @Nullable
    private Disposable viewStateDisposable;
    @Nullable
    private ViewStateConsumer<V, VS> viewStateConsumer;
    @Nullable
    private V view;
    private boolean intentsBound;
    private boolean attaching;

    public MviBasePresenter() {
        viewStateSubject = BehaviorSubject.create();
    }

    public MviBasePresenter(@NonNull VS initialViewState) {
        viewStateSubject = BehaviorSubject.createDefault(initialViewState);
    }

    /** Called once, at the first attach: wire intent(...) observables to the view state here. */
    protected abstract void bindIntents();

    @MainThread
    @NonNull
    protected <I> Observable<I> intent(@NonNull ViewIntentBinder<V, I> binder) {
        IntentRelay<V, I> relay = new IntentRelay<>(binder);
        intentRelays.add(relay);
        if (view != null) viewDisposables.add(relay.bindTo(view));
        return relay.subject;
    }

    /** Makes the view state observable the one that is rendered; the last state is kept for views that attach later. */
    @MainThread
    protected void subscribeViewState(@NonNull Observable<VS> viewStateObservable, @NonNull ViewStateConsumer<V, VS> consumer) {
        if (viewStateConsumer != null) throw new IllegalStateException("subscribeViewState() may be called only once");
        viewStateConsumer = consumer;
        viewStateDisposable = viewStateObservable.subscribe(viewStateSubject::onNext, viewStateSubject::onError);
        if (view != null && !attaching) subscribeViewStateConsumer(view);
    }

    @NonNull
    protected Observable<VS> getViewStateObservable() {
        return viewStateSubject;
    }

    @Nullable
    protected V getView() {
        return view;
    }

    private void subscribeViewStateConsumer(final V attached) {
        final ViewStateConsumer<V, VS> consumer = viewStateConsumer;
        if (consumer == null) return;
        viewDisposables.add(viewStateSubject.subscribe(vs -> consumer.accept(attached, vs)));
    }

    @Override
    public void attachView(@NonNull V view) {
        this.view = view;
        // Relays made before this attach are bound to the new view here; those that
        // bindIntents() makes now are bound by intent() itself.
        List<IntentRelay<V, ?>> earlier = new ArrayList<>(intentRelays);
        if (!intentsBound) {
            intentsBound = true;
            attaching = true;
            try {
                bindIntents();
            } finally {
                attaching = false;
            }
        }
        for (IntentRelay<V, ?> relay : earlier) viewDisposables.add(relay.bindTo(view));
        subscribeViewStateConsumer(view);
    }

    @Override
    public void detachView() {
        viewDisposables.clear();
        view = null;
    }

    @Override
    public void destroy() {
        detachView();
        if (viewStateDisposable != null) viewStateDisposable.dispose();
        unbindIntents();
    }

    /** Called on destroy, after the view state stopped; release what bindIntents() started. */
    protected void unbindIntents() {
    }
}
