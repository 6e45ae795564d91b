/*
 * Checks the item selector that opens under a part button: which list it shows, where it scrolls,
 * and how it switches between parts and closes. It also checks how equipping or unequipping an
 * item updates the figure, the part button's thumbnail and the item marks. Item positions match
 * the resource numbers for skin, mouth and accessories, but eyes and hair are one ahead: position
 * 28 shows eyes29_thumb and position 0 shows hair01_thumb.
 */
package game.jkpb.emmasdressup;

import static game.jkpb.emmasdressup.MainActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.preference.PreferenceManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectorTest {
    @Test
    public void openingAPartShowsItsItemsAndScrollsToTheEquippedOne() {
        // An outfit is stored before the Screen starts, so the eyes list opens on an equipped item
        // far down the list.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("savedValue", "3,7,28,8,0,0,0,0,0,0").commit();
        Screen screen = new Screen().click(R.id.eyes_btn);
        RecyclerView list = screen.view(R.id.selector_recycler_view);
        assertEquals(View.VISIBLE, list.getVisibility());
        // The save button is hidden while a list is open.
        assertEquals(View.GONE, screen.view(R.id.save_current_btn).getVisibility());
        assertTrue(screen.view(R.id.eyes_btn).isSelected());
        assertEquals(29, list.getAdapter().getItemCount());
        // A first visible position other than 0 shows the list scrolled to the equipped item by
        // itself, so position 28 can be read without calling item.
        assertNotEquals(0, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        View equipped = list.findViewHolderForAdapterPosition(28).itemView;
        assertTrue(equipped.isSelected());
        assertEquals(R.drawable.eyes29_thumb, shown((ImageView) equipped));
        assertFalse(screen.item(0).isSelected());
    }

    @Test
    public void switchingAndClosingParts() {
        Screen screen = new Screen().click(R.id.eyes_btn);
        RecyclerView list = screen.view(R.id.selector_recycler_view);
        screen.click(R.id.hair_btn); // as many items: the layout animation replays
        assertEquals(R.drawable.hair01_thumb, shown((ImageView) screen.item(0)));
        screen.click(R.id.mouth_btn); // fewer items: bounds transition
        assertEquals(24, list.getAdapter().getItemCount());
        assertTrue(screen.view(R.id.mouth_btn).isSelected());
        assertFalse(screen.view(R.id.hair_btn).isSelected());

        // Tapping the open part's button again closes the list and brings the save button back.
        screen.click(R.id.mouth_btn);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, screen.view(R.id.save_current_btn).getVisibility());
        assertFalse(screen.view(R.id.mouth_btn).isSelected());

        // Back, and after it a tap on the root view, each close an open list.
        screen.click(R.id.top_btn);
        screen.back();
        assertEquals(View.GONE, list.getVisibility());

        screen.click(R.id.top_btn).click(R.id.root_view);
        assertEquals(View.GONE, list.getVisibility());

        // A second tap while the first one's animation runs is ignored.
        screen.view(R.id.top_btn).performClick();
        screen.view(R.id.socks_btn).performClick();
        screen.settle();
        assertTrue(screen.view(R.id.top_btn).isSelected());
        assertFalse(screen.view(R.id.socks_btn).isSelected());
    }

    @Test
    public void equippingDrawsTheItemAndUnmarksWhatItDisplaced() {
        Screen screen = new Screen().click(R.id.skin_btn);
        screen.item(5).performClick();
        screen.settle();
        // The skin is drawn as a tint: the same SRC_ATOP filter with skin05 goes on both the
        // figure and the skin button.
        PorterDuffColorFilter skin05 = new PorterDuffColorFilter(
                screen.activity.getResources().getColor(R.color.skin05), PorterDuff.Mode.SRC_ATOP);
        assertEquals(skin05, ((ImageView) screen.view(R.id.skin)).getColorFilter());
        assertEquals(skin05, ((ImageView) screen.view(R.id.skin_btn)).getColorFilter());
        // Item 3 is the default skin03, so this check shows the old skin is no longer marked.
        assertFalse(screen.item(3).isSelected());

        screen.click(R.id.skin_btn).click(R.id.acc_btn);
        screen.item(3).performClick(); // acc03, drawn at the ears
        screen.settle();
        assertEquals(R.drawable.acc03, shown(screen.view(R.id.acc_ears)));
        assertEquals(R.drawable.acc03_thumb, shown(screen.view(R.id.acc_btn)));
        assertTrue(screen.item(3).isSelected());
        assertFalse(screen.item(0).isSelected());
        // Pausing stores the outfit, so it can be read back from the preferences.
        screen.controller.pause();
        String outfit = PreferenceManager.getDefaultSharedPreferences(screen.activity).getString("savedValue", "");
        // Splitting with a limit of 26 gives at most 26 pieces and leaves the rest of the string
        // in piece 25, whose first three characters must be "4,3".
        assertEquals("4,3", outfit.split(",", 26)[25].substring(0, 3));

        screen.item(0).performClick(); // the default displaces every other accessory
        screen.settle();
        assertNull(((ImageView) screen.view(R.id.acc_ears)).getDrawable());
        assertEquals(R.drawable.acc00_thumb, shown(screen.view(R.id.acc_btn)));
        assertFalse(screen.item(3).isSelected());
    }

    @Test
    public void unequippingLeavesTheRestOrBringsTheDefaultBack() {
        Screen screen = new Screen().click(R.id.acc_btn);
        screen.item(3).performClick(); // acc03 at the ears
        screen.item(4).performClick(); // acc04 at the neck
        screen.settle();
        // Equipping acc04 leaves acc03 marked, so an ears accessory and a neck accessory are worn
        // together.
        assertTrue(screen.item(3).isSelected());

        screen.item(4).performClick();
        screen.settle();
        // Tapping an equipped item unequips it and clears only its own view.
        assertNull(((ImageView) screen.view(R.id.acc_neck)).getDrawable());
        assertEquals(R.drawable.acc03, shown(screen.view(R.id.acc_ears)));
        assertEquals(R.drawable.acc03_thumb, shown(screen.view(R.id.acc_btn)));
        assertFalse(screen.item(4).isSelected());

        screen.item(3).performClick(); // the last one: the default comes back
        screen.settle();
        assertNull(((ImageView) screen.view(R.id.acc_ears)).getDrawable());
        assertEquals(R.drawable.acc00_thumb, shown(screen.view(R.id.acc_btn)));
        assertTrue(screen.item(0).isSelected());

        screen.item(0).performClick(); // the first item stays
        screen.settle();
        assertTrue(screen.item(0).isSelected());

        screen.click(R.id.acc_btn).click(R.id.mouth_btn);
        screen.item(7).performClick(); // categories 0-3 keep their item
        screen.settle();
        assertTrue(screen.item(7).isSelected());
        // Tapping mouth07, which the default outfit already wears, keeps it both marked and drawn.
        assertEquals(R.drawable.mouth07, shown(screen.view(R.id.mouth)));
    }
}
