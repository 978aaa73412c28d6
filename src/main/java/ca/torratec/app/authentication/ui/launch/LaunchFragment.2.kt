package ca.torratec.app.authentication.ui.launch

/**
 * Request code for the sign-in result; it must stay distinct from any other request code handled
 * alongside it.
 */
const val RC_SIGN_IN = 4223
