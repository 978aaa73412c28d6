// Stand-in for Mosby 3 MVI: keeps an MVI view's presenter and attaches the view to it while shown.
package com.hannesdorfmann.mosby3.mvi;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.mosby3.mvp.MvpView;

public class MviDelegate<V extends MvpView, P extends MviPresenter<V, ?>> {
    /** What the delegate needs from its activity or fragment. */
    public interface Callback<V extends MvpView, P extends MviPresenter<V, ?>> {
        @NonNull
        P createPresenter();

        @NonNull
        V getMvpView();
    }

    private final Callback<V, P> callback;
    @Nullable
    private P presenter;
    private boolean attached;

    public MviDelegate(@NonNull Callback<V, P> callback) {
        this.callback = callback;
    }

    @Nullable
    public P getPresenter() {
        return presenter;
    }

    /** Creates the presenter; calling it again keeps the one made. */
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (presenter == null) {
            presenter = callback.createPresenter();
            if (presenter == null) throw new NullPointerException("Presenter returned from createPresenter() is null");
        }
    }

    public void onStart() {
        onCreate(null);
        if (!attached) {
            attached = true;
            presenter.attachView(callback.getMvpView());
        }
    }

    public void onStop() {
        if (attached && presenter != null) {
            attached = false;
            presenter.detachView();
        }
    }

    public void onDestroy() {
        onStop();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }
}
