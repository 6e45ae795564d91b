/*
 * Checks that wardrobe categories loaded from the app's resources build layer stacks with the
 * expected id sets, and that equipping and unequipping moves layers between the equipped and
 * displaced lists. Equipping a layer pushes the equipped layers it covers into displaced, and
 * unequipping the last layer brings the stack's layer 0 back so the stack never stays empty.
 */
package game.jkpb.emmasdressup.catalog;

import static java.util.Arrays.asList;
import static java.util.Collections.singleton;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayerStackTest {
    /**
     * JUnit makes a new instance for each test method, so each test starts from a freshly loaded
     * catalog and no equip state carries over from another test.
     */
    private final WardrobeCatalog catalog = new WardrobeCatalog(RuntimeEnvironment.getApplication().getResources());

    @Test
    public void buildersGiveTheIdsEachLayerDisplaces() {
        LayerStack accessories = catalog.getCategory(4), bottoms = catalog.getCategory(6), etc = catalog.getCategory(9);
        assertArrayEquals(new int[] {4, 12, 13, 14}, accessories.getLayer(0).ids);
        assertArrayEquals(new int[] {12}, accessories.getLayer(3).ids);
        assertArrayEquals(new int[] {6, 11, 15}, bottoms.getLayer(0).ids);
        // Layer 39 has the same id set as layer 0, yet it draws on layer 15 while keeping 39 as
        // its slot.
        assertArrayEquals(new int[] {6, 11, 15}, bottoms.getLayer(39).ids);
        assertEquals(15, bottoms.getLayer(39).drawLayer);
        assertArrayEquals(new int[] {9, 10}, etc.getLayer(0).ids);
        assertArrayEquals(new int[] {10}, etc.getLayer(2).ids);
        assertEquals(39, bottoms.getLayer(39).slot);
    }

    @Test
    public void equipDisplacesTheLayersItCovers() {
        LayerStack bottoms = catalog.getCategory(6);
        Layer none = bottoms.getLayer(0), plain = bottoms.getLayer(1), front = bottoms.getLayer(3), aboveTop = bottoms.getLayer(39);
        bottoms.equip(none);
        bottoms.equip(front); // a flagged layer goes with any other
        assertEquals(asList(front), bottoms.equipped);
        assertEquals(singleton(none), new HashSet<>(bottoms.displaced));
        bottoms.equip(aboveTop); // covers values 6, 11 and 15
        assertEquals(asList(aboveTop), bottoms.equipped);
        // Only the layer just replaced is held as displaced, so the earlier displaced none is gone
        // from the list.
        assertEquals(asList(front), bottoms.displaced);
        bottoms.equip(none);
        assertEquals(asList(none), bottoms.equipped);
        assertEquals(asList(aboveTop), bottoms.displaced);

        LayerStack accessories = catalog.getCategory(4);
        Layer ears = accessories.getLayer(3), neck = accessories.getLayer(4), otherEars = accessories.getLayer(6);
        accessories.equip(ears);
        // Ears and neck don't cover each other, so both stay equipped in the order they were put
        // on.
        accessories.equip(neck);
        assertEquals(asList(ears, neck), accessories.equipped);
        accessories.equip(otherEars);
        // The other ears replace the first pair while neck keeps its place, and the new layer goes
        // to the end.
        assertEquals(asList(neck, otherEars), accessories.equipped);
        assertEquals(asList(ears), accessories.displaced);
    }

    @Test
    public void unequipKeepsTheStackFromEmptying() {
        LayerStack accessories = catalog.getCategory(4);
        Layer ears = accessories.getLayer(3), neck = accessories.getLayer(4);
        accessories.equip(ears);
        accessories.equip(neck);
        accessories.unequip(neck);
        // Taking a layer off by hand doesn't count as displacing it, so displaced stays empty.
        assertEquals(asList(ears), accessories.equipped);
        assertTrue(accessories.displaced.isEmpty());
        accessories.unequip(ears);
        // With nothing left equipped, layer 0 comes back as equipped and is also listed as
        // displaced.
        assertEquals(asList(accessories.getLayer(0)), accessories.equipped);
        assertEquals(asList(accessories.getLayer(0)), accessories.displaced);
    }
}
