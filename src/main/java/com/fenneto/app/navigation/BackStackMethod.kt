package com.fenneto.app.navigation

/**
 * How Navigation places the screen a link opens: on top of the current one (PUSH), instead of it
 * (REPLACE), or as the only one left (CLEAR).
 */
enum class BackStackMethod {
    PUSH,
    REPLACE,
    CLEAR
}
