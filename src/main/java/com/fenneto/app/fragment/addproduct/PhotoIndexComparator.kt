/*
 * Comparator that orders photos in ascending order of their index field.
 */
package com.fenneto.app.fragment.addproduct

import com.fenneto.app.data.models.legacyapi.Photo
import java.util.Comparator

class PhotoIndexComparator<in T : Any?> : Comparator<Photo> {
    override fun compare(o1: Photo, o2: Photo) = compareValues(o1.index, o2.index)
}
