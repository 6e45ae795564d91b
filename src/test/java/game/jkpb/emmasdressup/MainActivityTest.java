/*
 * Checks what the activity draws on its first start, before any tap: the skin tint, the mouth,
 * eyes and top images, and the top button's thumbnail. It also checks that the selector holds a
 * face adapter and the saved list holds one outfit.
 */
package game.jkpb.emmasdressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startDrawsTheDefaultOutfitAndJoinsBothLists() {
        Screen screen = new Screen();
        ImageView skin = screen.view(R.id.skin);
        int skin03 = screen.activity.getResources().getColor(R.color.skin03);
        assertEquals(new PorterDuffColorFilter(skin03, PorterDuff.Mode.SRC_ATOP), skin.getColorFilter());
        assertEquals(R.drawable.mouth07, shown(screen.view(R.id.mouth)));
        assertEquals(R.drawable.eyes01, shown(screen.view(R.id.eyes)));
        assertEquals(R.drawable.top00, shown(screen.view(R.id.top)));
        assertEquals(R.drawable.top00_thumb, shown(screen.view(R.id.top_btn)));
        assertTrue(((RecyclerView) screen.view(R.id.selector_recycler_view)).getAdapter() instanceof FaceAdapter);
        assertEquals(1, ((RecyclerView) screen.view(R.id.saved_coordinates_recycler_view)).getAdapter().getItemCount());
    }

    /**
     * Returns 0 for a view with no drawable, and otherwise the resource id Robolectric recorded
     * when the drawable was created, so the tests compare resource ids instead of bitmaps.
     */
    static int shown(ImageView view) {
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
