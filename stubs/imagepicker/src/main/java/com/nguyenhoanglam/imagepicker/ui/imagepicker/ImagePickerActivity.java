// Stand-in for ImagePicker (com.nguyenhoanglam.imagepicker): lists the device's images (MediaStore),
// lets the user tick up to maxSize of them and returns them as the "ImagePickerImages" extra.
package com.nguyenhoanglam.imagepicker.ui.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.nguyenhoanglam.imagepicker.model.Image;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerActivity extends Activity {
    private final List<Image> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        boolean multiple = in.getBooleanExtra(ImagePicker.EXTRA_MULTIPLE, false);
        int maxSize = in.getIntExtra(ImagePicker.EXTRA_MAX_SIZE, multiple ? Integer.MAX_VALUE : 1);
        String limitMessage = in.getStringExtra(ImagePicker.EXTRA_LIMIT_MESSAGE);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        applyColor(root, in.getStringExtra(ImagePicker.EXTRA_BACKGROUND_COLOR));
        TextView title = new TextView(this);
        title.setText(in.getStringExtra(ImagePicker.EXTRA_TITLE));
        title.setPadding(32, 32, 32, 32);
        applyColor(title, in.getStringExtra(ImagePicker.EXTRA_TOOLBAR_COLOR));
        root.addView(title);
        ListView list = new ListView(this);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button done = new Button(this);
        done.setText(in.getStringExtra(ImagePicker.EXTRA_DONE_TITLE) != null ? in.getStringExtra(ImagePicker.EXTRA_DONE_TITLE) : "Done");
        root.addView(done);
        setContentView(root);

        loadImages();
        List<String> names = new ArrayList<>();
        for (Image i : images) names.add(i.getName());
        list.setChoiceMode(multiple ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        // Rows show only the file names, with no thumbnails, unlike the library's image grid.
        list.setAdapter(new ArrayAdapter<>(this,
                multiple ? android.R.layout.simple_list_item_multiple_choice : android.R.layout.simple_list_item_single_choice, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (list.getCheckedItemCount() > maxSize) {
                list.setItemChecked(position, false);
                if (limitMessage != null) Toast.makeText(this, limitMessage, Toast.LENGTH_SHORT).show();
            }
        });
        done.setOnClickListener(v -> {
            ArrayList<Image> picked = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) if (list.isItemChecked(i)) picked.add(images.get(i));
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(ImagePicker.EXTRA_IMAGES, picked));
            finish();
        });
    }

    private void applyColor(android.view.View view, String color) {
        if (color == null) return;
        try {
            view.setBackgroundColor(Color.parseColor(color));
        } catch (IllegalArgumentException ignored) {
            // Not a colour string: keep the default.
        }
    }

    /**
     * No permission is requested here, so without read access the list stays empty; the library's
     * picker asks the user for storage access itself.
     */
    private void loadImages() {
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA};
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (c == null) return;
            while (c.moveToNext()) images.add(new Image(c.getLong(0), c.getString(1), c.getString(2)));
        } catch (SecurityException e) {
            // No permission to read images: the list stays empty.
        }
    }
}
