/*
 * Carries a possibly null list of picked picture paths to implementers of the nested listener
 * interface.
 */
package ca.torratec.app.camera.events

class PicturePickedEvent(val picturePaths: List<String>?) {
    interface PicturePickedEventListener {
        fun onPicturePickedEvent(picturePickedEvent: PicturePickedEvent)
    }
}
