/*
 * Checks that Outfit equality goes slot by slot and that OutfitList.contains and toString follow
 * it, using layers taken from a catalog built on the Robolectric application's resources.
 */
package game.jkpb.emmasdressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import game.jkpb.emmasdressup.catalog.WardrobeCatalog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OutfitTest {
    private final WardrobeCatalog catalog = new WardrobeCatalog(RuntimeEnvironment.getApplication().getResources());

    @Test
    public void outfitsAreEqualSlotBySlotWithEmptySlotsMatchingOnlyEmptySlots() {
        Outfit dressed = new Outfit();
        dressed.setSlot(0, catalog.getCategory(0).getLayer(3));
        dressed.setSlot(12, catalog.getCategory(4).getLayer(3));
        Outfit copy = new Outfit(dressed);
        assertEquals(dressed, copy);

        // Clearing one slot breaks equality in both directions, so an empty slot matches only an
        // empty slot.
        copy.setSlot(12, null);
        assertNotEquals(dressed, copy);
        assertNotEquals(copy, dressed);
        // The same slot filled from the same category but with another layer is also unequal.
        copy.setSlot(12, catalog.getCategory(4).getLayer(6));
        assertNotEquals(dressed, copy);

        OutfitList list = new OutfitList();
        list.add(dressed);
        // A newly built copy is found, so contains compares outfits by value, not by reference.
        assertTrue(list.contains(new Outfit(dressed)));
        assertFalse(list.contains(copy));
        assertEquals("", new OutfitList().toString());
    }
}
