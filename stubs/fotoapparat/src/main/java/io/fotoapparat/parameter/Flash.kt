// Stand-in for Fotoapparat (io.fotoapparat): the flash modes a camera may offer.
package io.fotoapparat.parameter

sealed class Flash {
    object Off : Flash()
    object On : Flash()
    object Auto : Flash()
    object AutoRedEye : Flash()
    object Torch : Flash()
}
