package com.fenneto.app.fragment.closet

/**
 * Where the closet's app bar rests: fully open, fully closed, or in between.
 */
enum class AppBarLayoutState {
    EXPANDED, COLLAPSED, IDLE
}
