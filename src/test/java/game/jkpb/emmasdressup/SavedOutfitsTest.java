/*
 * Checks the saved-outfits panel: saving the current outfit with its flying picture, opening and
 * closing the panel, and selecting, loading and deleting cards. Each test starts with the single
 * demonstration outfit of a first run. It reads the adapter's OutfitList directly for its size and
 * selected index, where -1 means no card is selected.
 */
package game.jkpb.emmasdressup;

import static game.jkpb.emmasdressup.MainActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SavedOutfitsTest {
    private final Screen screen = new Screen();
    private final RecyclerView saved = screen.view(R.id.saved_coordinates_recycler_view);
    private final OutfitList outfits = ((SavedAdapter) saved.getAdapter()).outfits;

    /**
     * Works like shown, but reads the background drawable, which the delete and load buttons use
     * for their create animations.
     */
    private static int background(View view) {
        return view.getBackground() == null ? 0 : shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void savingAddsTheOutfitOnceAndFliesItsPictureToThePanel() {
        screen.click(R.id.mouth_btn);
        screen.item(2).performClick();
        screen.click(R.id.mouth_btn);
        screen.view(R.id.save_current_btn).performClick();
        // Only the main looper is idled here, not settle, so the next checks see the grown list
        // and its new view holder before settle lets the flight finish.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, outfits.size());
        assertNotNull(saved.findViewHolderForAdapterPosition(1));
        screen.settle();
        assertEquals(View.GONE, screen.view(R.id.save_anim_view).getVisibility());
        ImageView mouth = screen.card(1).findViewById(R.id.mouth);
        assertEquals(R.drawable.mouth02, shown(mouth));

        // Saving an outfit equal to one already listed adds nothing and shows a toast instead.
        screen.click(R.id.save_current_btn);
        assertEquals(2, outfits.size());
        assertEquals(screen.activity.getString(R.string.already_saved), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFlyingPictureIsTakenAtTheTapEvenWhenTheFigureThenGrows() {
        int height = screen.view(R.id.body_wrapper).getHeight();
        screen.view(R.id.save_current_btn).performClick();
        screen.view(R.id.first_default_btn).performClick();
        // No settle comes between the save tap and the full-screen tap, so the figure starts
        // growing while the saved picture is still on its way.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        screen.settle();
        assertTrue(screen.view(R.id.body_wrapper).getHeight() > height);
        // The flying picture keeps the figure's height at the moment of the save tap, not the
        // enlarged height.
        assertEquals(height, screen.view(R.id.save_anim_view).getLayoutParams().height);
    }

    @Test
    public void thePanelOpensWithPreviewsAndClosesClearingTheSelection() {
        View page = screen.view(R.id.default_page);
        screen.click(R.id.show_saved_btn);
        // Opening slides the page left by more than half its width and brings the panel to the
        // left edge.
        assertTrue(page.getLeft() < -page.getWidth() / 2);
        assertEquals(0, screen.view(R.id.saved_coordinates_recycler_view_wrapper).getLeft());
        // The delete button's bottom lines up with the bottom guide line, within one pixel.
        assertEquals(screen.view(R.id.bottom_guide_line).getTop(), screen.view(R.id.del_btn).getBottom(), 1);
        assertEquals(R.drawable.avd_anim_open_box, shown(screen.view(R.id.show_saved_btn)));
        View demo = screen.card(0); // the first run's demonstration outfit
        int skin02 = screen.activity.getResources().getColor(R.color.skin02);
        assertEquals(new PorterDuffColorFilter(skin02, PorterDuff.Mode.SRC_ATOP), ((ImageView) demo.findViewById(R.id.skin)).getColorFilter());
        assertEquals(R.drawable.acc10, shown(demo.findViewById(R.id.acc_ears)));
        assertEquals(R.drawable.etc04, shown(demo.findViewById(R.id.etc_front)));
        assertEquals(R.drawable.top04, shown(demo.findViewById(R.id.top)));

        screen.click(R.id.show_saved_btn);
        assertEquals(0, page.getLeft());
        assertEquals(R.drawable.avd_anim_close_box, shown(screen.view(R.id.show_saved_btn)));

        screen.click(R.id.show_saved_btn);
        screen.card(0).performClick();
        // Back closes the panel and clears the selection, and the delete button plays its destroy
        // animation.
        screen.back();
        assertEquals(0, page.getLeft());
        assertEquals(-1, outfits.selected);
        assertFalse(screen.card(0).isSelected());
        assertEquals(R.drawable.avd_anim_del_btn_destroy, shown(screen.view(R.id.del_btn)));
    }

    @Test
    public void selectingACardMarksItAloneAndShowsTheButtons() {
        screen.click(R.id.save_current_btn).click(R.id.show_saved_btn);
        screen.card(0).performClick();
        screen.settle();
        assertEquals(0, outfits.selected);
        assertTrue(screen.card(0).isSelected());
        // Selecting the first card starts both buttons' create animations as their backgrounds.
        assertEquals(R.drawable.avd_anim_del_btn_create, background(screen.view(R.id.del_btn)));
        assertEquals(R.drawable.avd_anim_load_btn_create, background(screen.view(R.id.load_btn)));

        screen.card(1).performClick();
        screen.settle();
        assertEquals(1, outfits.selected);
        assertFalse(screen.card(0).isSelected());
        // The background is cleared so the next check can tell whether tapping the card that is
        // already selected starts the animation again. The background stays empty, so it does not.
        screen.view(R.id.del_btn).setBackground(null);
        screen.card(1).performClick();
        screen.settle();
        assertEquals(1, outfits.selected);
        assertEquals(0, background(screen.view(R.id.del_btn)));
    }

    @Test
    public void loadingMakesTheSelectedOutfitCurrentAndClosesThePanel() {
        screen.click(R.id.show_saved_btn);
        screen.card(0).performClick();
        // Loading copies card 0's outfit into the current one, so the demonstration's acc10 and
        // mouth06 replace the defaults.
        screen.click(R.id.load_btn);
        assertEquals(R.drawable.acc10, shown(screen.view(R.id.acc_ears)));
        assertEquals(R.drawable.acc10_thumb, shown(screen.view(R.id.acc_btn)));
        assertEquals(R.drawable.mouth06, shown(screen.view(R.id.mouth)));
        assertEquals(0, screen.view(R.id.default_page).getLeft());
        assertEquals(-1, outfits.selected);
        screen.click(R.id.acc_btn);
        // The accessory selector now marks item 10, the loaded accessory, instead of the default
        // item 0.
        assertTrue(screen.item(10).isSelected());
        assertFalse(screen.item(0).isSelected());
    }

    @Test
    public void deletingRemovesOnlyTheSelectedOutfit() {
        screen.click(R.id.save_current_btn).click(R.id.show_saved_btn);
        screen.click(R.id.del_btn); // nothing selected
        assertEquals(2, outfits.size());

        screen.card(0).performClick();
        screen.click(R.id.del_btn);
        // With card 0 removed, the outfit saved at the start of the test moves to position 0, and
        // it carries the default mouth07.
        assertEquals(1, outfits.size());
        assertEquals(-1, outfits.selected);
        assertEquals(1, saved.getChildCount());
        assertEquals(R.drawable.mouth07, shown(screen.card(0).findViewById(R.id.mouth)));
        assertEquals(R.drawable.avd_anim_del_btn_del, shown(screen.view(R.id.del_btn)));
        // Deleting plays the delete animation on the delete button itself, while the load button
        // gets a delayed destroy.
        assertEquals(R.drawable.avd_anim_load_btn_delayed_destroy, shown(screen.view(R.id.load_btn)));
    }
}
