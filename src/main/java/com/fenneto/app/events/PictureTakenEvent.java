package com.fenneto.app.events;

/**
 * Posted (sticky) by the camera screen with the path of the picture just taken.
 */
public class PictureTakenEvent {
    public final String picturePath;

    public PictureTakenEvent(String picturePath) {
        this.picturePath = picturePath;
    }

    /**
     * Subscriber object registered on the EventBus in place of its owner.
     */
    public abstract static class PictureTakenEventListener {
        public abstract void onPictureTakenEvent(PictureTakenEvent event);
    }
}
