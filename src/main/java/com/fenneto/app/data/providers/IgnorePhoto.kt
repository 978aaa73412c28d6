/*
 * A Photo callback that does nothing, for callers that need no result.
 */
package com.fenneto.app.data.providers

import com.fenneto.app.data.models.legacyapi.Photo

object IgnorePhoto : Function1<Photo, Unit> {
    override fun invoke(it: Photo) {

    }
}
