// Stand-in for Fotoapparat (io.fotoapparat): how the preview fills its view.
package io.fotoapparat.parameter

sealed class ScaleType {
    object CenterCrop : ScaleType()
    object CenterInside : ScaleType()
}
