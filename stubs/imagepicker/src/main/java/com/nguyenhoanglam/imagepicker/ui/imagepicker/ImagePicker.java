// Stand-in for ImagePicker (com.nguyenhoanglam.imagepicker): opens ImagePickerActivity for result
// (request code 100); the picked images come back as the "ImagePickerImages" extra.
package com.nguyenhoanglam.imagepicker.ui.imagepicker;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public class ImagePicker {
    public static final int REQUEST_CODE = 100;
    public static final String EXTRA_IMAGES = "ImagePickerImages";
    static final String EXTRA_MULTIPLE = "multiple";
    static final String EXTRA_MAX_SIZE = "maxSize";
    static final String EXTRA_LIMIT_MESSAGE = "limitMessage";
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_DONE_TITLE = "doneTitle";
    static final String EXTRA_TOOLBAR_COLOR = "toolbarColor";
    static final String EXTRA_BACKGROUND_COLOR = "backgroundColor";
    static final String EXTRA_TEXT_COLOR = "textColor";

    private final Fragment fragment;
    private final Intent intent;

    private ImagePicker(Fragment fragment) {
        this.fragment = fragment;
        this.intent = new Intent(fragment.requireContext(), ImagePickerActivity.class);
    }

    public static ImagePicker with(Fragment fragment) {
        return new ImagePicker(fragment);
    }

    /** Colours are "#RRGGBB" strings. */
    public ImagePicker setToolbarColor(String color) {
        intent.putExtra(EXTRA_TOOLBAR_COLOR, color);
        return this;
    }

    public ImagePicker setBackgroundColor(String color) {
        intent.putExtra(EXTRA_BACKGROUND_COLOR, color);
        return this;
    }

    /**
     * The colour is ignored here, so the toolbar icons keep their default tint; the library's
     * picker tints its toolbar icons with it.
     */
    public ImagePicker setToolbarIconColor(String color) {
        return this;
    }

    /**
     * This goes into the intent, but ImagePickerActivity here never reads it, so the title text
     * keeps its default colour; the library colours the toolbar title with it.
     */
    public ImagePicker setToolbarTextColor(String color) {
        intent.putExtra(EXTRA_TEXT_COLOR, color);
        return this;
    }

    public ImagePicker setMultipleMode(boolean multiple) {
        intent.putExtra(EXTRA_MULTIPLE, multiple);
        return this;
    }

    /** Images are listed together, newest first; folders are not shown separately. */
    public ImagePicker setFolderMode(boolean folderMode) {
        return this;
    }

    /** No camera entry: the app takes pictures through its own screen. */
    public ImagePicker setShowCamera(boolean showCamera) {
        return this;
    }

    public ImagePicker setLimitMessage(String message) {
        intent.putExtra(EXTRA_LIMIT_MESSAGE, message);
        return this;
    }

    /**
     * The title is ignored here because no folder screen exists; the library shows it on its
     * folder list.
     */
    public ImagePicker setFolderTitle(String title) {
        return this;
    }

    public ImagePicker setImageTitle(String title) {
        intent.putExtra(EXTRA_TITLE, title);
        return this;
    }

    public ImagePicker setMaxSize(int maxSize) {
        intent.putExtra(EXTRA_MAX_SIZE, maxSize);
        return this;
    }

    public ImagePicker setDoneTitle(String title) {
        intent.putExtra(EXTRA_DONE_TITLE, title);
        return this;
    }

    public void start() {
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }
}
