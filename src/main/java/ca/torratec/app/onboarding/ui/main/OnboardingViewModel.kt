package ca.torratec.app.onboarding.ui.main

/**
 * Private to this file, so only code in this file can read it.
 */
private const val NEWSLETTER_ID = "46"
