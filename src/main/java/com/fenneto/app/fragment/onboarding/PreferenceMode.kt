/*
 * Three fixed modes whose ordinals follow declaration order, starting with ONBOARDING.
 */
package com.fenneto.app.fragment.onboarding

enum class PreferenceMode {
    ONBOARDING,
    SETTING,
    ALT_CONTENT
}
