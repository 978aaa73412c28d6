package com.fenneto.app.events

import com.fenneto.app.data.models.legacyapi.Photo

/**
 * Posted (sticky) when the list of photos picked or taken for a product changes.
 */
class TakenPicturesEvent(val photos: List<Photo>)
