/*
 * Holds the address flow's state: loading flags, the cached image file, its preview stage and its
 * uploaded ID.
 */
package com.fenneto.app.activities.kycaddressverification

import com.fenneto.app.activities.kycphotoid.PreviewState
import java.io.File

data class State(
    val isLoading: Boolean = false,
    val frontFile: File? = null,
    val frontState: PreviewState = PreviewState.UNSET,
    val frontID: String? = null,
    val isUploading: Boolean = false
)
