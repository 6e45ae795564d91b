/*
 * Checks that the current outfit and the saved list survive the activity being torn down and built
 * again. It also checks that values stored in several layouts all read back, and that a list the
 * user emptied is not refilled. Each restart test drives one Screen through pause, stop and
 * destroy, then builds a second Screen that reads what the first one stored.
 */
package game.jkpb.emmasdressup;

import static game.jkpb.emmasdressup.MainActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PersistenceTest {
    /**
     * Counts the adapter's items, not the laid-out children, so cards scrolled off screen are
     * counted too.
     */
    private static int savedCount(Screen screen) {
        return ((RecyclerView) screen.view(R.id.saved_coordinates_recycler_view)).getAdapter().getItemCount();
    }

    @Test
    public void theOutfitAndTheSavedListComeBackAfterARestart() {
        Screen first = new Screen().click(R.id.mouth_btn);
        first.item(2).performClick();
        first.click(R.id.mouth_btn).click(R.id.acc_btn);
        first.item(3).performClick();
        // The first save holds mouth item 2 and accessory item 3 with the default eyes. The eyes
        // change only after that save, so only the second save and the current outfit carry eyes
        // item 5.
        first.click(R.id.acc_btn).click(R.id.save_current_btn).click(R.id.eyes_btn);
        first.item(5).performClick();
        first.click(R.id.eyes_btn).click(R.id.save_current_btn);
        first.controller.pause().stop().destroy();

        Screen again = new Screen();
        assertEquals(R.drawable.mouth02, shown(again.view(R.id.mouth)));
        assertEquals(R.drawable.eyes06, shown(again.view(R.id.eyes)));
        assertEquals(R.drawable.acc03, shown(again.view(R.id.acc_ears)));
        assertEquals(R.drawable.acc03_thumb, shown(again.view(R.id.acc_btn)));
        again.click(R.id.acc_btn);
        assertTrue(again.item(3).isSelected());
        assertFalse(again.item(0).isSelected());
        // The three entries are the demonstration outfit at 0, followed by the two saves in the
        // order they were made.
        assertEquals(3, savedCount(again));
        assertEquals(R.drawable.mouth06, shown(again.card(0).findViewById(R.id.mouth)));
        assertEquals(R.drawable.eyes01, shown(again.card(1).findViewById(R.id.eyes)));
        assertEquals(R.drawable.acc03, shown(again.card(1).findViewById(R.id.acc_ears)));
        assertEquals(R.drawable.eyes06, shown(again.card(2).findViewById(R.id.eyes)));
    }

    @Test
    public void everyStoredFormatReadsBack() {
        // Builds the "save" value from three entries joined by hyphens. The loop adds one pair of
        // empties for each slot from 2 to 15, which makes fourteen pairs.
        StringBuilder pairs = new StringBuilder("oop2,0,4,1,5");
        for (int slot = 2; slot < 16; slot++) pairs.append(",empty,empty");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("savedValue", "oop,0,2,1,3,4,3")
                .putString("save", pairs + "-oop,0,2,1,3,4,3-3,7,0,8,0,0,0,0,0,0").commit();
        Screen screen = new Screen();
        assertEquals(R.drawable.mouth03, shown(screen.view(R.id.mouth)));
        assertEquals(R.drawable.acc03, shown(screen.view(R.id.acc_ears)));
        // The current outfit comes from "savedValue" alone, and that value leaves the eyes empty.
        assertNull(((ImageView) screen.view(R.id.eyes)).getDrawable());

        assertEquals(3, savedCount(screen));
        assertEquals(R.drawable.mouth05, shown(screen.card(0).findViewById(R.id.mouth)));
        assertEquals(0, shown(screen.card(0).findViewById(R.id.eyes)));
        assertEquals(R.drawable.acc03, shown(screen.card(1).findViewById(R.id.acc_ears)));
        assertEquals(R.drawable.hair09, shown(screen.card(2).findViewById(R.id.hair)));
    }

    @Test
    public void aListEmptiedByTheUserStaysEmpty() {
        Screen first = new Screen().click(R.id.show_saved_btn);
        // Card 0 is the only saved outfit, so deleting it empties the list.
        first.card(0).performClick();
        first.click(R.id.del_btn);
        first.controller.pause().stop().destroy();
        // The emptied list comes back empty, and the first run's demonstration outfit is not added
        // again.
        assertEquals(0, savedCount(new Screen()));
    }
}
