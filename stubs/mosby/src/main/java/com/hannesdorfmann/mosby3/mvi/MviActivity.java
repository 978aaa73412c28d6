// Stand-in for Mosby 3 MVI: an AndroidX AppCompatActivity whose view attaches to its presenter while started.
package com.hannesdorfmann.mosby3.mvi;

import androidx.appcompat.app.AppCompatActivity;
import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby3.mvp.MvpView;

public abstract class MviActivity<V extends MvpView, P extends MviPresenter<V, ?>> extends AppCompatActivity
        implements MvpView, MviDelegate.Callback<V, P> {
    private MviDelegate<V, P> mvpDelegate;

    @NonNull
    public abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public V getMvpView() {
        return (V) this;
    }

    @NonNull
    protected MviDelegate<V, P> getMvpDelegate() {
        if (mvpDelegate == null) mvpDelegate = new MviDelegate<>(this);
        return mvpDelegate;
    }

    @Override
    protected void onStart() {
        super.onStart();
        getMvpDelegate().onStart();
    }

    @Override
    protected void onStop() {
        getMvpDelegate().onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The presenter is destroyed on every destroy, so it does not survive a configuration
        // change such as rotation, unlike Mosby, which keeps it.
        getMvpDelegate().onDestroy();
        super.onDestroy();
    }
}
