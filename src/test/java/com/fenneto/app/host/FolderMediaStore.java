/*
 * Serves image queries for the media provider from a folder tree on disk, so code that asks
 * MediaStore.Images gets a row for each image file there. Both query methods reduce their
 * arguments to one sort column, a direction, an offset and a limit, then hand off to answer.
 * answer rescans the folder, keeps the rows that match one equality selection, sorts and pages
 * them, and fills a MatrixCursor. Nothing is cached between queries, and insert, update and delete
 * change nothing.
 */
package com.fenneto.app.host;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.provider.MediaStore;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The host's part of the device: the "media" provider Android has and Robolectric lacks, over a
 * folder of image files. Each image under the folder is one row of MediaStore.Images.Media; the
 * folder an image lies in is its bucket (album). Answers the columns _ID, DATA, BUCKET_ID,
 * BUCKET_DISPLAY_NAME, DATE_TAKEN, DISPLAY_NAME and MIME_TYPE; a "bucket_id =?" selection; sort by
 * one of those columns either way; and the limit and offset of a query Bundle.
 *
 * Registered by the start host with
 * {@code ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new FolderMediaStore(folder))}.
 * Images the app writes later (a camera capture) show up on the next query.
 */
public class FolderMediaStore extends ContentProvider {
    /**
     * Scanned again on every query, so files written under it between queries show up in the next
     * result.
     */
    private final File root;

    public FolderMediaStore(File root) {
        this.root = root;
    }

    /** For Robolectric.setupContentProvider: the folder named by the start.media property. */
    public FolderMediaStore() {
        // A relative name such as the default is resolved against the process's working directory.
        this(new File(System.getProperty("start.media", "media")));
    }

    @Override
    public boolean onCreate() {
        // No setup is needed because the rows are built lazily in each query.
        return true;
    }

    /**
     * One image as a row; every column value is worked out from the file on demand.
     */
    private static final class Row {
        final long id;
        final File file;

        Row(long id, File file) {
            this.id = id;
            this.file = file;
        }

        Object get(String column) {
            File dir = file.getParentFile();
            switch (column) {
                case MediaStore.Images.Media._ID: return id;
                case MediaStore.Images.Media.DATA: return file.getAbsolutePath();
                // The bucket id is the hash of the lower-cased absolute folder path, as a decimal
                // string, so every image in one folder shares it. The selection compares it as a
                // string too.
                case MediaStore.Images.Media.BUCKET_ID: return String.valueOf(dir.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode());
                case MediaStore.Images.Media.BUCKET_DISPLAY_NAME: return dir.getName();
                // File.lastModified gives milliseconds, or 0 for a file that is gone.
                case MediaStore.Images.Media.DATE_TAKEN: return file.lastModified();
                case MediaStore.Images.Media.DISPLAY_NAME: return file.getName();
                // Any image that does not end in .png is reported as JPEG, including .jpg and
                // .jpeg.
                case MediaStore.Images.Media.MIME_TYPE: return file.getName().toLowerCase(Locale.ROOT).endsWith(".png") ? "image/png" : "image/jpeg";
                default: return null;
            }
        }
    }

    /**
     * Ids are 1-based positions in absolute-path order. With a/x.jpg and b/y.png the ids are 1 and
     * 2. A new file whose path sorts first becomes 1 and shifts the others up by one.
     */
    private List<Row> rows() {
        List<File> files = new ArrayList<>();
        collect(root, files);
        files.sort(Comparator.comparing(File::getAbsolutePath));
        List<Row> rows = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) rows.add(new Row(i + 1, files.get(i)));
        return rows;
    }

    private static void collect(File dir, List<File> out) {
        File[] children = dir.listFiles();
        // listFiles returns null for a missing or unreadable folder; that branch then adds
        // nothing.
        if (children == null) return;
        for (File f : children) {
            String name = f.getName().toLowerCase(Locale.ROOT);
            if (f.isDirectory()) collect(f, out);
            else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) out.add(f);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal cancel) {
        String selection = args == null ? null : args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION);
        String[] selectionArgs = args == null ? null : args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS);
        String[] sortColumns = args == null ? null : args.getStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS);
        boolean descending = args != null && args.getInt(ContentResolver.QUERY_ARG_SORT_DIRECTION,
                ContentResolver.QUERY_SORT_DIRECTION_ASCENDING) == ContentResolver.QUERY_SORT_DIRECTION_DESCENDING;
        String sortOrder = args == null ? null : args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER);
        // Only the first sort column counts. A SQL sort order is used only when no sort columns
        // are given, and its second word decides the direction.
        String sort = sortColumns != null && sortColumns.length > 0 ? sortColumns[0] : null;
        if (sort == null && sortOrder != null) {
            String[] words = sortOrder.trim().split("\\s+");
            sort = words[0];
            descending = words.length > 1 && words[1].equalsIgnoreCase("DESC");
        }
        // A limit of -1 means no limit.
        int limit = args == null ? -1 : args.getInt(ContentResolver.QUERY_ARG_LIMIT, -1);
        int offset = args == null ? 0 : args.getInt(ContentResolver.QUERY_ARG_OFFSET, 0);
        return answer(uri, projection, selection, selectionArgs, sort, descending, offset, limit);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String sort = null;
        boolean descending = false;
        int limit = -1;
        int offset = 0;
        if (sortOrder != null) {
            // Takes a sort order of the form "COLUMN DESC LIMIT 20 OFFSET 40", which gives
            // descending order, limit 20 and offset 40. LIMIT and OFFSET must be upper case, and a
            // non-numeric value after them throws NumberFormatException.
            List<String> words = Arrays.asList(sortOrder.trim().split("\\s+"));
            sort = words.get(0);
            descending = words.size() > 1 && words.get(1).equalsIgnoreCase("DESC");
            int l = words.indexOf("LIMIT");
            if (l >= 0 && l + 1 < words.size()) limit = Integer.parseInt(words.get(l + 1));
            int o = words.indexOf("OFFSET");
            if (o >= 0 && o + 1 < words.size()) offset = Integer.parseInt(words.get(o + 1));
        }
        return answer(uri, projection, selection, selectionArgs, sort, descending, offset, limit);
    }

    private Cursor answer(Uri uri, String[] projection, String selection, String[] selectionArgs,
                          String sort, boolean descending, int offset, int limit) {
        // Answers only URIs that have an "images" path segment; every other URI gets a null
        // cursor.
        if (!uri.getPathSegments().contains("images")) return null;
        String[] columns = projection != null ? projection : new String[] {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        List<Row> rows = rows();
        if (selection != null) {
            // Removing "=?" leaves just the column name, so "bucket_id = ?" compares bucket_id
            // with the first argument. With no argument, every row is removed.
            String column = selection.replace("=?", "").replace("= ?", "").trim();
            String wanted = selectionArgs == null || selectionArgs.length == 0 ? null : selectionArgs[0];
            rows.removeIf(r -> wanted == null || !wanted.equals(String.valueOf(r.get(column))));
        }
        if (sort != null) {
            String column = sort;
            Comparator<Row> byColumn = Comparator.comparing(r -> String.valueOf(r.get(column)));
            if (MediaStore.Images.Media.DATE_TAKEN.equals(column) || MediaStore.Images.Media._ID.equals(column)) {
                // Ids and dates are compared as numbers, because as strings 10 would sort before
                // 9.
                byColumn = Comparator.comparingLong(r -> ((Number) r.get(column)).longValue());
            }
            rows.sort(descending ? byColumn.reversed() : byColumn);
        }
        MatrixCursor cursor = new MatrixCursor(columns);
        // With 5 rows, offset 2 and limit 2, end is 4 and rows 2 and 3 are returned. With a
        // negative limit, every row from the offset on is returned.
        int end = limit < 0 ? rows.size() : Math.min(rows.size(), offset + limit);
        for (int i = Math.max(0, offset); i < end; i++) {
            Object[] values = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) values[c] = rows.get(i).get(columns[c]);
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/image";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
