package com.fenneto.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import ca.torratec.app.camera.models.ImageItem;
import ca.torratec.app.camera.ui.ImagesAdapter;
import com.fenneto.app.R;
import com.fenneto.app.data.adapters.PhotoGridAdapter;
import com.fenneto.app.data.models.legacyapi.Photo;
import com.fenneto.app.fragment.ImageCropperFragment;
import com.fenneto.app.fragment.PhotoOverviewFragment;
import com.fenneto.app.host.Start;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/**
 * From the sell tab: the picker's camera tile opens the camera, a capture writes a new
 * picture that comes back to the picker as picked; in the photo overview the photos are reordered
 * by dragging, one is removed, and the other cropped: a new cropped file takes its place. A
 * picture picked on the picker's second page shows as picked there when the picker opens again.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotosTest extends JobTest {

    @Test
    public void aCapturedPhotoIsPickedThenReorderedRemovedAndCropped() throws Exception {
        File media = pictures("photo0", "photo1");
        Start app = new Start();
        app.media(media);
        app.drive(backend.graphqlUrl, "", LOGIN);

        // The camera tile, a capture, its check mark: the new picture is in the picker, picked first.
        app.play("click:Sell;click:addPhotoBtn;item:rvImages=0;click:btnCapture");
        // The check mark shows once the capture is written.
        until(app, () -> { android.view.View done = app.current().findViewById(ca.torratec.app.camera.R.id.btnRight); return done != null && done.isShown(); });
        app.play("click:btnRight");
        until(app, () -> images(app).size() == 4);
        List<ImageItem> items = images(app);
        assertEquals("the camera tile, the capture and the two pictures: " + items, 4, items.size());
        File shot = new File(items.get(1).getImagePath());
        assertTrue(shot + " is a new picture", shot.length() > 0 && !shot.getPath().startsWith(media.getPath()));
        assertEquals(1, items.get(1).getSelected());

        // The overview from the form's first photo; once its pictures have loaded, the capture is dragged behind the picture.
        app.play("item:rvImages=2;click:icDone;item:photoContainer=0");
        assertTrue(visible(app, PhotoOverviewFragment.class));
        RecyclerView photos = (RecyclerView) app.current().findViewById(R.id.gridview);
        List<Photo> list = ((PhotoGridAdapter) photos.getAdapter()).getHelper().getPhotos();
        assertEquals(shot.getPath(), list.get(0).path);
        app.play("wait:1000;drag:gridview=0>1");
        assertEquals("the capture is second now", shot.getPath(), list.get(1).path);

        app.play("click:deleteicon#1;click:Yes");
        assertEquals(1, list.size());
        Photo left = list.get(0);
        Uri before = left.croppedLocalFile;

        app.play("item:gridview=0");
        assertTrue(visible(app, ImageCropperFragment.class));
        // Its confirm shows within the screen (the home frame keeps its bottom above the edge).
        int[] at = new int[2]; android.view.View confirm = ((FragmentActivity) app.current()).getSupportFragmentManager().findFragmentById(R.id.fragment_container).requireView().findViewById(R.id.confirm); confirm.getLocationInWindow(at);
        assertTrue("confirm ends at " + (at[1] + confirm.getHeight()), confirm.isShown() && at[1] + confirm.getHeight() <= app.current().getWindow().getDecorView().getHeight());
        app.play("click:confirm");
        assertTrue(visible(app, PhotoOverviewFragment.class));
        assertEquals(1, list.size());
        assertNotEquals(before, left.croppedLocalFile);
        assertTrue(left.croppedLocalFile + " is written", new File(left.croppedLocalFile.getPath()).length() > 0);

        // With 23 newer pictures on the device, the oldest comes on the picker's second page: picked
        // there, it shows as picked there when the form's add tile opens the picker again.
        for (int i = 0; i < 23; i++) {
            File newer = new File(media, "Camera/newer" + i + ".jpg");
            java.nio.file.Files.copy(new File(media, "Camera/photo0.jpg").toPath(), newer.toPath());
            newer.setLastModified(System.currentTimeMillis() + 60_000 + i);
        }
        app.play("back;item:photoContainer=1;scroll:rvImages=3000");
        until(app, () -> images(app).size() == 27);
        String oldest = images(app).get(26).getImagePath();
        app.play("item:rvImages=26;click:icDone");
        until(app, () -> { RecyclerView form = app.current().findViewById(R.id.photoContainer); return form != null && form.getAdapter().getItemCount() == 3; });
        app.play("item:photoContainer=2;scroll:rvImages=3000");
        until(app, () -> images(app).size() == 27);
        assertEquals(oldest, images(app).get(26).getImagePath());
        assertEquals(2, images(app).get(26).getSelected());
    }

    private static List<ImageItem> images(Start app) {
        RecyclerView grid = app.current().findViewById(ca.torratec.app.camera.R.id.rvImages);
        return grid == null || grid.getAdapter() == null ? List.of() : ((ImagesAdapter) grid.getAdapter()).getImages();
    }

    private static boolean visible(Start app, Class<?> fragment) {
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f) && f.isVisible()) return true;
        }
        return false;
    }
}
