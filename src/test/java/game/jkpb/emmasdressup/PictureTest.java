/*
 * Checks the full-screen mode and the picture export behind the first default button. The first
 * tap moves the menus off the page and enlarges the figure, and Back undoes this. A tap while in
 * full screen asks for storage permission. Granting it leads to a JPEG of the screen in the
 * pictures folder, while refusing it hides the button. Each test gets its own Screen.
 */
package game.jkpb.emmasdressup;

import static game.jkpb.emmasdressup.MainActivityTest.shown;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PictureTest {
    private final Screen screen = new Screen();
    /**
     * The public pictures directory plus the app's save_dir name. The tests expect this folder to
     * be empty or absent until permission is granted.
     */
    private final File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            screen.activity.getString(R.string.save_dir));

    @Test
    public void fullScreenMovesTheMenusAwayAndBackRestoresThem() {
        View page = screen.view(R.id.default_page);
        screen.click(R.id.first_default_btn);
        View ad = screen.view(R.id.adView);
        // The ad counts as moved away once more than half of it sits above the top of the page.
        assertTrue(ad.getTop() < -ad.getHeight() / 2);
        assertTrue(screen.view(R.id.save_current_btn).getTop() >= page.getHeight());
        assertTrue(screen.view(R.id.show_saved_btn).getTop() >= page.getHeight());
        assertTrue(screen.view(R.id.skin_btn).getRight() <= 0);
        assertTrue(screen.view(R.id.etc_btn).getLeft() >= page.getWidth());
        // In full screen the figure's wrapper is 90 percent of the page height, against 60 percent
        // after Back, within one pixel.
        assertEquals(page.getHeight() * 0.9f, screen.view(R.id.body_wrapper).getHeight(), 1);
        assertEquals(R.drawable.avd_anim_full_screen, shown(screen.view(R.id.first_default_btn)));

        screen.back();
        assertTrue(ad.getTop() >= 0);
        assertTrue(screen.view(R.id.save_current_btn).getBottom() <= page.getHeight());
        assertTrue(screen.view(R.id.skin_btn).getLeft() >= 0);
        assertEquals(page.getHeight() * 0.6f, screen.view(R.id.body_wrapper).getHeight(), 1);
        assertEquals(R.drawable.avd_anim_full_screen_off, shown(screen.view(R.id.first_default_btn)));
    }

    @Test
    public void savingThePictureAsksForStorageThenWritesAJpegOfTheScreen() throws Exception {
        // The first tap enters full screen, and the second tap, made there, is the one that
        // requests storage permission.
        screen.click(R.id.first_default_btn).click(R.id.first_default_btn);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(screen.activity).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(folder.list() == null || folder.list().length == 0);

        shadowOf(screen.activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The test grants the permission on the shadow application and then delivers the result
        // itself, using the same request code as the refusal test.
        screen.activity.onRequestPermissionsResult(607, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        // Settling runs the pending background work and the callbacks it posts, and the file must
        // wait for these before the folder is listed.
        screen.settle();
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("\\d+\\.jpg"));
        BitmapFactory.Options options = new BitmapFactory.Options();
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        Bitmap picture = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, options);
        assertNotNull(picture);
        // Decoding through Options fills outMimeType, which shows the bytes really are a JPEG and
        // not just named like one.
        assertEquals("image/jpeg", options.outMimeType);
        assertEquals(screen.view(R.id.root_view).getWidth(), picture.getWidth());
        // A centre pixel that differs from the corner pixel shows that the figure was drawn into
        // the picture, not only the background.
        assertTrue(picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2) != picture.getPixel(2, 2));
        List<Intent> broadcasts = shadowOf(screen.activity.getApplication()).getBroadcastIntents();
        // Only the newest broadcast is checked: it asks the media scanner to index the new file.
        Intent scan = broadcasts.get(broadcasts.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved[0]), scan.getData());
        assertEquals(screen.activity.getString(R.string.saved_image, saved[0].getPath()), ShadowToast.getTextOfLatestToast());
        assertNotNull(screen.view(R.id.capture_view).getAnimation());
        assertEquals(View.VISIBLE, screen.view(R.id.first_default_btn).getVisibility());
    }

    @Test
    public void refusingStorageHidesTheButtonWithAToast() {
        screen.click(R.id.first_default_btn).click(R.id.first_default_btn);
        screen.activity.onRequestPermissionsResult(607, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_DENIED});
        // A refusal hides the button with INVISIBLE, so the button keeps its space in the layout.
        assertEquals(View.INVISIBLE, screen.view(R.id.first_default_btn).getVisibility());
        assertEquals(screen.activity.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
        assertTrue(folder.list() == null || folder.list().length == 0);
    }
}
