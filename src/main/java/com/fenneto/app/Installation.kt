package com.fenneto.app

import android.content.Context
import java.io.File
import java.util.UUID

/**
 * A random id made on first use and kept in a file in the app's storage, so it lasts until the app
 * is removed or its data cleared.
 */
object Installation {
    private const val FILE_NAME = "INSTALLATION"

    private var sID: String? = null

    @JvmStatic
    @Synchronized
    fun id(context: Context): String {
        sID?.let { return it }
        val file = File(context.filesDir, FILE_NAME)
        val id = if (file.exists()) file.readText() else UUID.randomUUID().toString().also { file.writeText(it) }
        sID = id
        return id
    }
}
