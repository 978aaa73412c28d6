/*
 * Exposes the fragment's finishCrop as a bound function value that takes a Photo and returns the
 * method's Int result.
 */
package com.fenneto.app.fragment.addproduct

import com.fenneto.app.data.models.legacyapi.Photo
import kotlin.jvm.internal.FunctionReferenceImpl

class FinishCropReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    AddProductFragment::class.java,
    "finishCrop",
    "finishCrop(Lcom/fenneto/app/data/models/legacyapi/Photo;)I",
    0
), (Photo) -> Any? {

    /**
     * A receiver that is not an AddProductFragment makes this cast throw.
     */
    override fun invoke(photo: Photo): Int = (receiver as AddProductFragment).finishCrop(photo)
}
