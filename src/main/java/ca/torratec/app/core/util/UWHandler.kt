/*
 * Runs a subclass's run() after a delay on this handler's looper, skipping it once the caller
 * object has been garbage-collected; runDelayed queues message 0 and cancelDelayed removes it.
 */
package ca.torratec.app.core.util

import android.os.Handler
import android.os.Message

import java.lang.ref.WeakReference

abstract class UWHandler(caller: Any) : Handler() {
    private val mCaller = WeakReference<Any>(caller)

    abstract fun run()

    override fun handleMessage(msg: Message) {
        // Only run while the caller is still alive
        if (mCaller.get() != null) {
            run()
        }
    }

    fun runDelayed(milliseconds: Int) {
        // Each call queues its own message, so repeated calls can make run() fire more than once.
        sendEmptyMessageDelayed(0, milliseconds.toLong())
    }

    fun cancelDelayed() {
        removeMessages(0)
    }
}
