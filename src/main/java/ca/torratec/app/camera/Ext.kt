/*
 * Runs action once per cursor row, then closes the cursor, even when empty.
 */
package ca.torratec.app.camera

import android.database.Cursor

fun Cursor.doWhile(action: () -> Unit) {
    use {
        if (moveToFirst()) {
            do {
                action()
            } while (moveToNext())
        }
    }
}
