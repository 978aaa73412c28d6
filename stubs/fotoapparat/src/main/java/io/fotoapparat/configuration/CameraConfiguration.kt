// Stand-in for Fotoapparat (io.fotoapparat): settings applied to the camera; a null selector leaves
// that setting as it is when the configuration is an update.
package io.fotoapparat.configuration

import io.fotoapparat.selector.FlashSelector
import io.fotoapparat.selector.off

class CameraConfiguration(val flashMode: FlashSelector? = null) {
    class Builder internal constructor() {
        private var flashMode: FlashSelector? = null

        fun flash(selector: FlashSelector): Builder = apply { flashMode = selector }

        fun build(): CameraConfiguration = CameraConfiguration(flashMode)
    }

    companion object {
        @JvmStatic
        fun standard(): CameraConfiguration = CameraConfiguration(flashMode = off())

        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
