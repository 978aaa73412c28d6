/*
 * Immutable screen state for the photo-ID step: the front and back image files, how far each has
 * progressed, their uploaded ids, and busy flags.
 */
package com.fenneto.app.activities.kycphotoid

import java.io.File

data class State(
    val isLoading: Boolean = false,

    val frontFile: File? = null,
    val backFile: File? = null,

    val frontState: PreviewState = PreviewState.UNSET,
    val backState: PreviewState = PreviewState.UNSET,

    val frontID: String? = null,
    val backID: String? = null,

    val isUploading: Boolean = false
)
