// Stand-in for Mosby 3 MVI: a presenter that a view attaches to while it is shown.
package com.hannesdorfmann.mosby3.mvi;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby3.mvp.MvpView;

public interface MviPresenter<V extends MvpView, VS> {
    void attachView(@NonNull V view);

    /** The view is gone for now (stopped); it may attach again. */
    void detachView();

    /** The view is gone for good. */
    void destroy();
}
