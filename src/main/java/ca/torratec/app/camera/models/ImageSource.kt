/*
 * Lists the places an image can come from, each with a fixed integer code.
 */
package ca.torratec.app.camera.models

enum class ImageSource(val source: Int) {
    GALLERY(1),
    CAMERA(2),
}
