// Stand-in for Fotoapparat (io.fotoapparat): selectors choose one value among those a camera offers.
@file:JvmName("Selectors")
package io.fotoapparat.selector

import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.parameter.Flash

typealias LensPositionSelector = Iterable<LensPosition>.() -> LensPosition?
typealias FlashSelector = Iterable<Flash>.() -> Flash?

/** The preference if it is offered, else nothing. */
fun <T> single(preference: T): Iterable<T>.() -> T? = { firstOrNull { it == preference } }

/** The first selector, in the given order, that finds a value. */
fun <T> firstAvailable(vararg functions: Iterable<T>.() -> T?): Iterable<T>.() -> T? = {
    var found: T? = null
    for (f in functions) {
        found = f(this)
        if (found != null) break
    }
    found
}

fun back(): LensPositionSelector = single(LensPosition.Back)
fun front(): LensPositionSelector = single(LensPosition.Front)
fun external(): LensPositionSelector = single(LensPosition.External)

fun off(): FlashSelector = single(Flash.Off)
fun on(): FlashSelector = single(Flash.On)
fun autoFlash(): FlashSelector = single(Flash.Auto)
