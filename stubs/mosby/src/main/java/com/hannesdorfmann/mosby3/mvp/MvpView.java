// Stand-in for Mosby 3 (com.hannesdorfmann.mosby3): marker for a view that a presenter drives.
package com.hannesdorfmann.mosby3.mvp;

public interface MvpView {
}
