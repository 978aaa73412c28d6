// Stand-in for Fotoapparat (io.fotoapparat): a camera failure reported to the error callback.
package io.fotoapparat.exception

class CameraException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
