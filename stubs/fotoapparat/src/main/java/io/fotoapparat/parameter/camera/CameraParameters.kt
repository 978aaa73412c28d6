// Stand-in for Fotoapparat (io.fotoapparat): the settings the open camera uses now.
package io.fotoapparat.parameter.camera

import io.fotoapparat.parameter.Flash

data class CameraParameters(val flashMode: Flash)
