// Stand-in for Fotoapparat (io.fotoapparat): a value computed off the main thread; listeners get it
// on the main thread.
package io.fotoapparat.result

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

open class PendingResult<T> internal constructor(private val future: Future<T>) {
    /** Waits for and returns the value. */
    fun await(): T = future.get()

    fun whenDone(listener: WhenDoneListener<T>) {
        EXECUTOR.execute {
            val value = try {
                future.get()
            } catch (e: Exception) {
                null
            }
            MAIN.post { listener.whenDone(value) }
        }
    }

    internal companion object {
        val EXECUTOR: ExecutorService = Executors.newSingleThreadExecutor()
        private val MAIN = Handler(Looper.getMainLooper())

        fun <T> fromCallable(callable: Callable<T>): PendingResult<T> = PendingResult(EXECUTOR.submit(callable))
    }
}
