// Stand-in for Fotoapparat (io.fotoapparat): what the open camera can do.
package io.fotoapparat.capability

import io.fotoapparat.parameter.Flash

data class Capabilities(val flashModes: Set<Flash>)
