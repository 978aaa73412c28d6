package ca.torratec.app

/**
 * Helper class to directly access methods compiled into native libraries.
 */
class Secrets {
    companion object {
        // Loads the 'secrets' native library when the class is initialized.
        init {
            System.loadLibrary("secrets")
        }
    }

    /**
     * Bound to the 'secrets' library loaded in the companion init block.
     */
    external fun getHmacSecret(packageName: String): String
}
