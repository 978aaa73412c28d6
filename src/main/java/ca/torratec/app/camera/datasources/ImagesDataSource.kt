/*
 * Reads image rows from the MediaStore through the given ContentResolver and turns them into
 * picker models. loadAlbums groups every image by bucket into Album objects with counts and a
 * thumbnail, and loadAlbumImages returns one page of image paths, newest first, either across all
 * images or within one bucket. On API 26 and up, paging goes through a query Bundle from
 * createSelectionBundle; older versions append LIMIT and OFFSET to the sort-order string instead.
 * Each method closes its cursor in a finally block, even when reading throws.
 */
package ca.torratec.app.camera.datasources

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.provider.MediaStore

import ca.torratec.app.camera.cursorUri
import ca.torratec.app.camera.doWhile
import ca.torratec.app.camera.models.Album
import ca.torratec.app.camera.models.ImageItem
import ca.torratec.app.camera.models.ImageSource

// Number of images loaded per page.
internal const val PAGE_SIZE = 20

class ImagesDataSource(private val contentResolver: ContentResolver) {

    fun loadAlbums(): ArrayList<Album> {
        // Keyed by bucket id, so each bucket yields exactly one Album however many images it
        // holds.
        val albums = HashMap<String, Album>()
        val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA)
        // No direction is given, so the SQL default ascending order applies, and the first row
        // seen for a bucket is its earliest by DATE_TAKEN.
        val orderBy = MediaStore.Images.Media.DATE_TAKEN
        // A null cursor yields an empty list rather than an error.
        val cursor = contentResolver.query(cursorUri, projection, null, null, orderBy) ?: return ArrayList()
        try {
            cursor.doWhile {
                val columnIdBucket = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
                val columnIdBucketDisplayName = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                val colDataIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                val bucketKey = cursor.getString(columnIdBucket)

                var album = albums[bucketKey]
                // Only the first row of a bucket builds the Album; later rows just raise its
                // count, so three images in one bucket give one Album with size 3.
                if (album == null) {
                    val bucket = cursor.getString(columnIdBucketDisplayName)
                    val colData = cursor.getString(colDataIndex)
                    // A missing display name becomes "??", and the thumbnail is parsed from that
                    // first row's DATA path.
                    album = Album(name = bucket ?: "??", false, bucketKey, thumbnail = Uri.parse(colData))
                    albums[bucketKey] = album
                }
                album.size++
            }
        } finally {
            if (!cursor.isClosed) {
                cursor.close()
            }
        }
        val albumList = ArrayList<Album>()
        // HashMap iteration order is unspecified, so the returned albums come in no particular
        // order.
        albumList.addAll(albums.values)

        return albumList
    }

    fun loadAlbumImages(album: Album?, page: Int): ArrayList<ImageItem> {
        // Page numbers start at 0; page 2 gives start 40 and asks for rows 40 to 59.
        val start = page * PAGE_SIZE
        val images = ArrayList<ImageItem>()
        var cursor: Cursor? = null
        try {
            cursor = when {
                // A null album and an album marked isAll both mean no bucket filter.
                album == null || album.isAll -> if (SDK_INT >= Build.VERSION_CODES.O) {
                    contentResolver.query(cursorUri, arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA), createSelectionBundle(orderBy = MediaStore.Images.Media.DATE_TAKEN, orderAscending = false, limit = PAGE_SIZE, offset = start), null)
                } else {
                    // Before API 26 paging rides in the sort-order string, e.g. "datetaken DESC
                    // LIMIT 20 OFFSET 40" for page 2.
                    contentResolver.query(cursorUri, arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA), null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC LIMIT " + PAGE_SIZE + " OFFSET " + start)
                }

                // Album is non-null here, so the bucket id is bound as a selection argument rather
                // than pasted into the SQL.
                SDK_INT >= Build.VERSION_CODES.O -> contentResolver.query(cursorUri, arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA), createSelectionBundle(whereCondition = "bucket_id =?", selectionArgs = arrayOf(album.bucketId), orderBy = MediaStore.Images.Media.DATE_TAKEN, orderAscending = false, limit = PAGE_SIZE, offset = start), null)
                else -> contentResolver.query(cursorUri, arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA), MediaStore.Images.Media.BUCKET_ID + " =?", arrayOf(album.bucketId), MediaStore.Images.Media.DATE_TAKEN + " DESC LIMIT " + PAGE_SIZE + " OFFSET " + start)
            }
            var imageList: ArrayList<ImageItem> = images

            // A null cursor returns the empty list.
            if (cursor == null) return imageList
            if (cursor.isAfterLast) {
                imageList = images
            }
            cursor.doWhile {
                val colDataIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                val colData = cursor.getString(colDataIndex)
                // Every row becomes a GALLERY item with selection value 0.
                images.add(ImageItem(imagePath = colData, source = ImageSource.GALLERY, selected = 0))
            }
        } finally {
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }

        return images
    }

    /**
     * Limit, offset and sort are always set, while the selection and its arguments are added only
     * when non-null; these ContentResolver query-argument keys exist from API 26, which is why
     * callers use this only on that branch.
     */
    fun createSelectionBundle(whereCondition: String? = null, selectionArgs: Array<String>? = null, orderBy: String, orderAscending: Boolean, limit: Int = PAGE_SIZE, offset: Int = 0): Bundle {
        return Bundle().apply {
            putInt(ContentResolver.QUERY_ARG_LIMIT, limit)
            putInt(ContentResolver.QUERY_ARG_OFFSET, offset)
            putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(orderBy))
            putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, if (!orderAscending) {
                ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
            } else {
                ContentResolver.QUERY_SORT_DIRECTION_ASCENDING
            })
            if (whereCondition != null) {
                putString(ContentResolver.QUERY_ARG_SQL_SELECTION, whereCondition)
            }
            if (selectionArgs != null) {
                putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs)
            }
        }
    }
}
