// Stand-in for Fotoapparat (io.fotoapparat): where a camera's lens faces.
package io.fotoapparat.characteristic

sealed class LensPosition {
    object Back : LensPosition()
    object Front : LensPosition()
    object External : LensPosition()
}
