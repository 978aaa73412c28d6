package com.fenneto.app.activities.kycphotoid

/**
 * One side of an upload: nothing picked, picked and shown, or sent to the file host.
 */
enum class PreviewState {
    UNSET,
    PREVIEW,
    UPLOADED
}
