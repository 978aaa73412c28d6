package ca.torratec.app.core.util

import android.content.Context
import java.io.File
import java.util.UUID

/**
 * A random id made on first use and kept in a file in the app's storage; null when that file can
 * be neither read nor written.
 */
object Installation {
    private const val FILE_NAME = "INSTALLATION"

    private var sID: String? = null

    @JvmStatic
    @Synchronized
    fun id(context: Context): String? {
        sID?.let { return it }
        sID = try {
            val file = File(context.filesDir, FILE_NAME)
            if (file.exists()) file.readText() else UUID.randomUUID().toString().also { file.writeText(it) }
        } catch (e: Exception) {
            null
        }
        return sID
    }
}
