/*
 * Uploads user-picked photos through GraphQLProvider and, for profile and cover images, follows
 * the upload with a mutation that attaches the new media id and crop box to the account. In those
 * two flows a loading dialog is shown on the HomeActivity, upload and mutation are chained through
 * nested callbacks, the returned image URL is written into UserProvider's current user, and a
 * Boolean reports the outcome; every failure path also hides the dialog. Product and return
 * uploads only forward per-photo results, printing the error's stack trace first.
 */
package com.fenneto.app.helpers

import com.fenneto.app.HomeActivity
import com.fenneto.app.UpdateCoverPhotoMutation
import com.fenneto.app.UpdateProfileImageMutation
import com.fenneto.app.data.models.legacyapi.Photo
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.type.CropInput
import com.fenneto.app.type.ImageInput
import com.fenneto.app.type.MediaReferenceType
import com.fenneto.app.type.UpdateCoverImageInput
import com.fenneto.app.type.UpdateProfileImageInput

object MediaServiceHelper {
    /**
     * Reports true only after both the upload and the mutation succeed. The photo must carry
     * cropWidth, cropHeight, cropX and cropY, because the !! operators inside the upload's success
     * callback throw if any of them is null.
     */
    fun updateProfilePhoto(
        context: HomeActivity,
        photo: Photo,
        callback: (Boolean) -> Unit
    ) {
        // Everything, including showing the dialog, runs inside the block passed to
        // BackgroundExecutor.executeOnMainthread rather than directly on the calling thread.
        BackgroundExecutor.executeOnMainthread {
            context.showLoadingDialog()
            // The upload's success value is the media id placed in ImageInput.id. On mutation
            // success, profile_url takes the returned URL, or keeps its old value if any link in
            // the nullable chain is null. The user is then saved through UserProvider.updateUser
            // before callback(true) runs.
            GraphQLProvider.uploadSingleMedia(
                MediaReferenceType.PROFILE,
                photo,
                success = {
                    val mutation = UpdateProfileImageMutation.builder()
                        .input(
                            UpdateProfileImageInput.builder().media(
                                ImageInput.builder()
                                    .id(it)
                                    .crop(
                                        CropInput.builder().width(photo.cropWidth!!.toInt())
                                            .height(photo.cropHeight!!.toInt())
                                            .x(photo.cropX!!.toInt()).y(photo.cropY!!.toInt())
                                            .build()
                                    )
                                    .build()
                            )
                                .build()
                        )
                        .build()
                    GraphQLProvider.mutate(
                        context,
                        mutation,
                        success = {
                            val currentUser = UserProvider.getInstance().currentUser
                            currentUser.profile_url =
                                it.updateProfileImage()?.account()?.user()?.profileImage()?.url()
                                    ?.toString() ?: currentUser.profile_url
                            UserProvider.updateUser(currentUser)
                            callback(true)
                            context.hideLoadingDialog()
                        },
                        failure = {
                            context.hideLoadingDialog()
                            callback(false)
                        }
                    )
                },
                failure = {
                    it.printStackTrace()
                    context.hideLoadingDialog()
                    callback(false)
                }
            )
        }
    }

    /**
     * The success callback receives each uploaded Photo. The failure callback may receive a null
     * Photo alongside the UWError.
     */
    fun uploadProductPhotos(
        photos: List<Photo>,
        success: (Photo) -> Unit,
        failure: (Photo?, GraphQLProvider.UWError) -> Unit
    ) {
        BackgroundExecutor.executeOnMainthread {
            // The callbacks are wrapped rather than passed straight through so that the error's
            // stack trace is printed before the caller's failure handler runs.
            GraphQLProvider.uploadMultiplePhotos(
                mediaType = MediaReferenceType.PRODUCT,
                items = photos,
                success = { photo -> success(photo) },
                failure = { photo, error ->
                    error.printStackTrace()
                    failure(photo, error)
                }
            )
        }
    }

    /**
     * Same flow as uploadProductPhotos, except uploads are tagged RETURN_REQUEST instead of
     * PRODUCT.
     */
    fun uploadReturnPhotos(
        photos: List<Photo>,
        success: (Photo) -> Unit,
        failure: (Photo?, GraphQLProvider.UWError) -> Unit
    ) {
        BackgroundExecutor.executeOnMainthread {
            GraphQLProvider.uploadMultiplePhotos(
                mediaType = MediaReferenceType.RETURN_REQUEST,
                items = photos,
                success = { photo -> success(photo) },
                failure = { photo, error ->
                    error.printStackTrace()
                    failure(photo, error)
                }
            )
        }
    }

    /**
     * Same chain as updateProfilePhoto, but without the executeOnMainthread wrapper, so the dialog
     * is shown and the upload starts directly on the caller's thread.
     */
    fun updateCoverPhoto(context: HomeActivity, photo: Photo, callback: (Boolean) -> Unit) {
        context.showLoadingDialog()
        // Uploads with the COVER reference type. On mutation success, cover_url is replaced with
        // the returned cover image URL, falling back to the old value when the response has none;
        // crop fields must be non-null here too.
        GraphQLProvider.uploadSingleMedia(
            MediaReferenceType.COVER,
            photo,
            success = {
                val mutation = UpdateCoverPhotoMutation.builder()
                    .input(
                        UpdateCoverImageInput.builder().media(
                            ImageInput.builder()
                                .id(it)
                                .crop(
                                    CropInput.builder().width(photo.cropWidth!!.toInt())
                                        .height(photo.cropHeight!!.toInt())
                                        .x(photo.cropX!!.toInt()).y(photo.cropY!!.toInt())
                                        .build()
                                )
                                .build()
                        )
                            .build()
                    )
                    .build()
                GraphQLProvider.mutate(
                    context,
                    mutation,
                    success = {
                        val currentUser = UserProvider.getInstance().currentUser
                        currentUser.cover_url =
                            it.updateCoverImage()?.account()?.user()?.coverImage()?.url()
                                ?.toString() ?: currentUser.cover_url
                        UserProvider.updateUser(currentUser)
                        callback(true)
                        context.hideLoadingDialog()
                    },
                    failure = {
                        context.hideLoadingDialog()
                        callback(false)
                    }
                )
            },
            failure = {
                it.printStackTrace()
                context.hideLoadingDialog()
                callback(false)
            }
        )
    }

    /**
     * Unlike the other methods, this one shows no loading dialog and uses no executor. It hands
     * the activity to GraphQLProvider.uploadSingleProductPhoto and only adds stack-trace printing
     * on failure.
     */
    fun uploadSingleProductPhoto(
        context: HomeActivity,
        photo: Photo,
        success: (Photo) -> Unit,
        failure: (Photo?, GraphQLProvider.UWError) -> Unit
    ) {
        GraphQLProvider.uploadSingleProductPhoto(
            context = context,
            photo = photo,
            success = { photo -> success(photo) },
            failure = { photo, error ->
                error.printStackTrace()
                failure(photo, error)
            }
        )
    }
}
