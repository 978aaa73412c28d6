package com.fenneto.app.refactor.base

import com.hannesdorfmann.mosby3.mvp.MvpView

/**
 * An MVI view: it renders each new view state and executes the presenter's one-off actions.
 */
interface BaseView<VS> : MvpView {
    fun render(viewState: VS)
    fun executeAction(viewAction: ViewAction)
}
