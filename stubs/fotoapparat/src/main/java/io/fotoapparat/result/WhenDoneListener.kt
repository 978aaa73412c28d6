// Stand-in for Fotoapparat (io.fotoapparat): told the value of a finished pending result.
package io.fotoapparat.result

interface WhenDoneListener<in T> {
    fun whenDone(it: T?)
}
