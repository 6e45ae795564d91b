/*
 * Builds a fixed table of ten wardrobe categories, once per instance. Each category is a
 * LayerStack holding an ordered array of Layer entries made through a per-category builder. The
 * constructor allocates the table and runs one private init method per slot. Each init writes
 * exactly one index of the shared categories array and touches nothing else, so the calls are
 * independent of each other, but all of them finish before the constructor returns and getCategory
 * can be used. Skin entries carry a colour resolved from the given Resources at construction time.
 * Every other entry pairs a drawable resource id with a thumbnail id.
 */
package game.jkpb.emmasdressup.catalog;

import android.content.res.Resources;

import game.jkpb.emmasdressup.R;

/**
 * The WardrobeCatalog defines all the possible options for each category as well as their thumbnail representations.
 */

public class WardrobeCatalog
{
    /**
     * Table of category stacks indexed 0 to 9: 0 skins, 1 mouths, 2 eyes, 3 hair, 4 accessories, 5
     * tops, 6 bottoms, 7 socks, 8 shoes, 9 etc. It is written only in the constructor's init calls
     * and never reassigned afterwards in this class. Each slot therefore keeps the same LayerStack
     * reference for the whole life of the catalog.
     */
    private LayerStack[] categories;

    /**
     * Creates the catalog using the provided resources to access color constants
     * @param resources Resources object to be used to access color resources
     */

    public WardrobeCatalog(Resources resources)
    {
        // The length 10 is one more than the highest slot any init method writes, which is 9 in
        // initEtc. An init writing index 10 or beyond would throw ArrayIndexOutOfBoundsException
        // during construction. A new category therefore needs both a larger array here and its own
        // init call below. Until a slot is written it holds null.
        categories = new LayerStack[10];

        // This is the only init that needs the Resources argument, because skins hold resolved
        // colour ints rather than resource ids. A null resources makes its first getColor call
        // throw NullPointerException before any other slot is filled, so no partly built catalog
        // escapes the constructor.
        this.initSkins(resources);
        // Writes slot 1. This and the remaining calls take no arguments because their entries hold
        // only compile-time ids from R, which need no Resources lookup here.
        this.initMouths();
        // Writes slot 2; it does not depend on mouths or skins having been built first.
        this.initEyes();
        // Writes slot 3, the last of the four slots built with the two-argument LayerStack form.
        this.initHair();
        // Writes slot 4, the first slot built with the one-argument LayerStack form and a
        // setDefault entry at position 0.
        this.initAccessories();
        // Writes slot 5.
        this.initTops();
        // Writes slot 6.
        this.initBottoms();
        // Writes slot 7.
        this.initSocks();
        // Writes slot 8.
        this.initShoes();
        // Writes slot 9, the highest index, which sets the array length of 10 used above.
        this.initEtc();

    }

    /**
     * Gets the catalog LayerStack associated with the specified layer
     * @param layer The index of the category layer
     * @return The LayerStack for the specified category
     */

    public LayerStack getCategory(int layer)
    {
        // Direct array read with no range check. For layer 0 to 9 the constructor has filled every
        // slot, so the result is never null. Any other value, negative ones included, throws
        // ArrayIndexOutOfBoundsException. The same LayerStack reference is returned on every call
        // rather than a new stack. For example, getCategory(5) always yields the tops stack built
        // in initTops.
        return this.categories[layer];
    }

    /**
     * Fills slot 1 with 24 mouth entries, mouth00 through mouth23. Each suffix equals its array
     * position, so position n holds mouthNN with NN equal to n; for example, position 5 holds
     * mouth05. Inserting an entry mid-list shifts the position of every later entry by one.
     */
    private void initMouths()
    {
        // Uses the two-argument LayerStack constructor with false, as slots 0 to 3 all do. Slots 4
        // to 9 use the one-argument form instead and mark their first entry with setDefault().
        // None of the mouth entries calls setDefault or setDrawLayer, so each keeps whatever the
        // builder sets on its own.
        this.categories[1] = new LayerStack(false, new Layer[]{
                new MouthLayer.Builder(R.drawable.mouth00,R.drawable.mouth00_thumb).build(),
                new MouthLayer.Builder(R.drawable.mouth01,R.drawable.mouth01_thumb).build(),
                new MouthLayer.Builder(R.drawable.mouth02,R.drawable.mouth02_thumb).build(),
                new MouthLayer.Builder(R.drawable.mouth03,R.drawable.mouth03_thumb).build(),
                new MouthLayer.Builder(R.drawable.mouth04,R.drawable.mouth04_thumb).build(),
                new MouthLayer.Builder(R.drawable.mouth05,R.drawable.mouth05_thumb).build(),
                new MouthLayer.Builder(R.drawable.mouth06,R.drawable.mouth06_thumb).build(),
                new MouthLayer.Builder(R.drawable.mouth07,R.drawable.mouth07_thumb).build(),
                new MouthLayer.Builder(R.drawable.mouth08,R.drawable.mouth08_thumb).build(),
                new MouthLayer.Builder(R.drawable.mouth09,R.drawable.mouth09_thumb).build(),
                new MouthLayer.Builder(R.drawable.mouth10,R.drawable.mouth10_thumb).build(),
                new MouthLayer.Builder(R.drawable.mouth11,R.drawable.mouth11_thumb).build(),
                new MouthLayer.Builder(R.drawable.mouth12,R.drawable.mouth12_thumb).build(),
                new MouthLayer.Builder(R.drawable.mouth13,R.drawable.mouth13_thumb).build(),
                new MouthLayer.Builder(R.drawable.mouth14,R.drawable.mouth14_thumb).build(),
                new MouthLayer.Builder(R.drawable.mouth15,R.drawable.mouth15_thumb).build(),
                new MouthLayer.Builder(R.drawable.mouth16,R.drawable.mouth16_thumb).build(),
                new MouthLayer.Builder(R.drawable.mouth17,R.drawable.mouth17_thumb).build(),
                new MouthLayer.Builder(R.drawable.mouth18,R.drawable.mouth18_thumb).build(),
                new MouthLayer.Builder(R.drawable.mouth19,R.drawable.mouth19_thumb).build(),
                new MouthLayer.Builder(R.drawable.mouth20,R.drawable.mouth20_thumb).build(),
                new MouthLayer.Builder(R.drawable.mouth21,R.drawable.mouth21_thumb).build(),
                new MouthLayer.Builder(R.drawable.mouth22,R.drawable.mouth22_thumb).build(),
                new MouthLayer.Builder(R.drawable.mouth23,R.drawable.mouth23_thumb).build()});
    }

    /**
     * Fills slot 0 with 18 colour-only entries, skin00 through skin17, at matching positions; for
     * example, position 3 holds skin03. Unlike every other category, these builders take one
     * argument. That argument is an int colour read now through Resources.getColor, not a resource
     * id, so the stored values are whatever the resources resolve to when the catalog is created.
     */
    private void initSkins(Resources resources)
    {
        // Each getColor call throws Resources.NotFoundException if its colour id cannot be found.
        // That would abort construction, because the failure is not caught here. No thumbnail id
        // is passed for skins, unlike the mouth, eyes and hair builders that share this
        // two-argument, false form.
        this.categories[0] = new LayerStack(false, new Layer[]{
                new SkinLayer.Builder(resources.getColor(R.color.skin00)).build(),
                new SkinLayer.Builder(resources.getColor(R.color.skin01)).build(),
                new SkinLayer.Builder(resources.getColor(R.color.skin02)).build(),
                new SkinLayer.Builder(resources.getColor(R.color.skin03)).build(),
                new SkinLayer.Builder(resources.getColor(R.color.skin04)).build(),
                new SkinLayer.Builder(resources.getColor(R.color.skin05)).build(),
                new SkinLayer.Builder(resources.getColor(R.color.skin06)).build(),
                new SkinLayer.Builder(resources.getColor(R.color.skin07)).build(),
                new SkinLayer.Builder(resources.getColor(R.color.skin08)).build(),
                new SkinLayer.Builder(resources.getColor(R.color.skin09)).build(),
                new SkinLayer.Builder(resources.getColor(R.color.skin10)).build(),
                new SkinLayer.Builder(resources.getColor(R.color.skin11)).build(),
                new SkinLayer.Builder(resources.getColor(R.color.skin12)).build(),
                new SkinLayer.Builder(resources.getColor(R.color.skin13)).build(),
                new SkinLayer.Builder(resources.getColor(R.color.skin14)).build(),
                new SkinLayer.Builder(resources.getColor(R.color.skin15)).build(),
                new SkinLayer.Builder(resources.getColor(R.color.skin16)).build(),
                new SkinLayer.Builder(resources.getColor(R.color.skin17)).build()});
    }

    /**
     * Fills slot 2 with 29 eye entries numbered from 01, not 00. Each position is therefore one
     * below its asset suffix: position 0 holds eyes01 and position 28 holds eyes29. Matching a
     * position to an asset name here takes adding one, unlike in initMouths where the two are
     * equal.
     */
    private void initEyes()
    {
        // Same two-argument form with false as slots 0, 1 and 3. Every entry passes a real
        // drawable id and its thumbnail id, and none calls setDefault or setDrawLayer.
        this.categories[2] = new LayerStack(false, new Layer[]{
                new EyesLayer.Builder(R.drawable.eyes01, R.drawable.eyes01_thumb).build(),
                new EyesLayer.Builder(R.drawable.eyes02, R.drawable.eyes02_thumb).build(),
                new EyesLayer.Builder(R.drawable.eyes03, R.drawable.eyes03_thumb).build(),
                new EyesLayer.Builder(R.drawable.eyes04, R.drawable.eyes04_thumb).build(),
                new EyesLayer.Builder(R.drawable.eyes05, R.drawable.eyes05_thumb).build(),
                new EyesLayer.Builder(R.drawable.eyes06, R.drawable.eyes06_thumb).build(),
                new EyesLayer.Builder(R.drawable.eyes07, R.drawable.eyes07_thumb).build(),
                new EyesLayer.Builder(R.drawable.eyes08, R.drawable.eyes08_thumb).build(),
                new EyesLayer.Builder(R.drawable.eyes09, R.drawable.eyes09_thumb).build(),
                new EyesLayer.Builder(R.drawable.eyes10, R.drawable.eyes10_thumb).build(),
                new EyesLayer.Builder(R.drawable.eyes11, R.drawable.eyes11_thumb).build(),
                new EyesLayer.Builder(R.drawable.eyes12, R.drawable.eyes12_thumb).build(),
                new EyesLayer.Builder(R.drawable.eyes13, R.drawable.eyes13_thumb).build(),
                new EyesLayer.Builder(R.drawable.eyes14, R.drawable.eyes14_thumb).build(),
                new EyesLayer.Builder(R.drawable.eyes15, R.drawable.eyes15_thumb).build(),
                new EyesLayer.Builder(R.drawable.eyes16, R.drawable.eyes16_thumb).build(),
                new EyesLayer.Builder(R.drawable.eyes17, R.drawable.eyes17_thumb).build(),
                new EyesLayer.Builder(R.drawable.eyes18, R.drawable.eyes18_thumb).build(),
                new EyesLayer.Builder(R.drawable.eyes19, R.drawable.eyes19_thumb).build(),
                new EyesLayer.Builder(R.drawable.eyes20, R.drawable.eyes20_thumb).build(),
                new EyesLayer.Builder(R.drawable.eyes21, R.drawable.eyes21_thumb).build(),
                new EyesLayer.Builder(R.drawable.eyes22, R.drawable.eyes22_thumb).build(),
                new EyesLayer.Builder(R.drawable.eyes23, R.drawable.eyes23_thumb).build(),
                new EyesLayer.Builder(R.drawable.eyes24, R.drawable.eyes24_thumb).build(),
                new EyesLayer.Builder(R.drawable.eyes25, R.drawable.eyes25_thumb).build(),
                new EyesLayer.Builder(R.drawable.eyes26, R.drawable.eyes26_thumb).build(),
                new EyesLayer.Builder(R.drawable.eyes27, R.drawable.eyes27_thumb).build(),
                new EyesLayer.Builder(R.drawable.eyes28, R.drawable.eyes28_thumb).build(),
                new EyesLayer.Builder(R.drawable.eyes29, R.drawable.eyes29_thumb).build()});
    }

    /**
     * Fills slot 3 with 29 hair entries, hair01 through hair29. As with eyes, position n holds the
     * entry with suffix n plus one; for example, position 17 holds hair18.
     */
    private void initHair()
    {
        // Position 17 passes 0 as its drawable id while keeping its thumbnail id. Android never
        // assigns 0 to a resource. The same value is used by the default entries of accessories,
        // bottoms, socks, shoes and etc, but this entry is not marked with setDefault.
        this.categories[3] = new LayerStack(false, new Layer[]{
                new HairLayer.Builder(R.drawable.hair01, R.drawable.hair01_thumb).build(),
                new HairLayer.Builder(R.drawable.hair02, R.drawable.hair02_thumb).build(),
                new HairLayer.Builder(R.drawable.hair03, R.drawable.hair03_thumb).build(),
                new HairLayer.Builder(R.drawable.hair04, R.drawable.hair04_thumb).build(),
                new HairLayer.Builder(R.drawable.hair05, R.drawable.hair05_thumb).build(),
                new HairLayer.Builder(R.drawable.hair06, R.drawable.hair06_thumb).build(),
                new HairLayer.Builder(R.drawable.hair07, R.drawable.hair07_thumb).build(),
                new HairLayer.Builder(R.drawable.hair08, R.drawable.hair08_thumb).build(),
                new HairLayer.Builder(R.drawable.hair09, R.drawable.hair09_thumb).build(),
                new HairLayer.Builder(R.drawable.hair10, R.drawable.hair10_thumb).build(),
                new HairLayer.Builder(R.drawable.hair11, R.drawable.hair11_thumb).build(),
                new HairLayer.Builder(R.drawable.hair12, R.drawable.hair12_thumb).build(),
                new HairLayer.Builder(R.drawable.hair13, R.drawable.hair13_thumb).build(),
                new HairLayer.Builder(R.drawable.hair14, R.drawable.hair14_thumb).build(),
                new HairLayer.Builder(R.drawable.hair15, R.drawable.hair15_thumb).build(),
                new HairLayer.Builder(R.drawable.hair16, R.drawable.hair16_thumb).build(),
                new HairLayer.Builder(R.drawable.hair17, R.drawable.hair17_thumb).build(),
                new HairLayer.Builder(0, R.drawable.hair18_thumb).build(),
                new HairLayer.Builder(R.drawable.hair19, R.drawable.hair19_thumb).build(),
                new HairLayer.Builder(R.drawable.hair20, R.drawable.hair20_thumb).build(),
                new HairLayer.Builder(R.drawable.hair21, R.drawable.hair21_thumb).build(),
                new HairLayer.Builder(R.drawable.hair22, R.drawable.hair22_thumb).build(),
                new HairLayer.Builder(R.drawable.hair23, R.drawable.hair23_thumb).build(),
                new HairLayer.Builder(R.drawable.hair24, R.drawable.hair24_thumb).build(),
                new HairLayer.Builder(R.drawable.hair25, R.drawable.hair25_thumb).build(),
                new HairLayer.Builder(R.drawable.hair26, R.drawable.hair26_thumb).build(),
                new HairLayer.Builder(R.drawable.hair27, R.drawable.hair27_thumb).build(),
                new HairLayer.Builder(R.drawable.hair28, R.drawable.hair28_thumb).build(),
                new HairLayer.Builder(R.drawable.hair29, R.drawable.hair29_thumb).build()});
    }

    /**
     * Fills slot 4 with 46 accessory entries, acc00 through acc45, each at the position equal to
     * its suffix. Position 0 is the setDefault entry. It has a drawable id of 0 and only a
     * thumbnail, so it is the one entry in this slot without an image resource of its own.
     */
    private void initAccessories()
    {
        // Across the non-default entries, 10 call setDrawLayer(12), 9 call setDrawLayer(13) and 14
        // call setDrawLayer(14). The other 12, such as acc01, acc09 and acc35 to acc40, leave the
        // builder's own value. For example, acc03 gets 12, acc04 gets 14 and acc13 gets 13. The
        // draw-layer values in this file run from 10 to 15, so none of them is a valid index into
        // the ten-slot categories array.
        this.categories[4] = new LayerStack(new Layer[]{
                new AccessoryLayer.Builder(0, R.drawable.acc00_thumb).setDefault().build(),
                new AccessoryLayer.Builder(R.drawable.acc01, R.drawable.acc01_thumb).build(),
                new AccessoryLayer.Builder(R.drawable.acc02, R.drawable.acc02_thumb).build(),
                new AccessoryLayer.Builder(R.drawable.acc03, R.drawable.acc03_thumb).setDrawLayer(12).build(),
                new AccessoryLayer.Builder(R.drawable.acc04, R.drawable.acc04_thumb).setDrawLayer(14).build(),
                new AccessoryLayer.Builder(R.drawable.acc05, R.drawable.acc05_thumb).setDrawLayer(14).build(),
                new AccessoryLayer.Builder(R.drawable.acc06, R.drawable.acc06_thumb).setDrawLayer(12).build(),
                new AccessoryLayer.Builder(R.drawable.acc07, R.drawable.acc07_thumb).setDrawLayer(14).build(),
                new AccessoryLayer.Builder(R.drawable.acc08, R.drawable.acc08_thumb).setDrawLayer(14).build(),
                new AccessoryLayer.Builder(R.drawable.acc09, R.drawable.acc09_thumb).build(),
                new AccessoryLayer.Builder(R.drawable.acc10, R.drawable.acc10_thumb).setDrawLayer(12).build(),
                new AccessoryLayer.Builder(R.drawable.acc11, R.drawable.acc11_thumb).setDrawLayer(14).build(),
                new AccessoryLayer.Builder(R.drawable.acc12, R.drawable.acc12_thumb).setDrawLayer(14).build(),
                new AccessoryLayer.Builder(R.drawable.acc13, R.drawable.acc13_thumb).setDrawLayer(13).build(),
                new AccessoryLayer.Builder(R.drawable.acc14, R.drawable.acc14_thumb).setDrawLayer(13).build(),
                new AccessoryLayer.Builder(R.drawable.acc15, R.drawable.acc15_thumb).setDrawLayer(14).build(),
                new AccessoryLayer.Builder(R.drawable.acc16, R.drawable.acc16_thumb).setDrawLayer(14).build(),
                new AccessoryLayer.Builder(R.drawable.acc17, R.drawable.acc17_thumb).build(),
                new AccessoryLayer.Builder(R.drawable.acc18, R.drawable.acc18_thumb).setDrawLayer(12).build(),
                new AccessoryLayer.Builder(R.drawable.acc19, R.drawable.acc19_thumb).build(),
                new AccessoryLayer.Builder(R.drawable.acc20, R.drawable.acc20_thumb).setDrawLayer(12).build(),
                new AccessoryLayer.Builder(R.drawable.acc21, R.drawable.acc21_thumb).setDrawLayer(12).build(),
                new AccessoryLayer.Builder(R.drawable.acc22, R.drawable.acc22_thumb).setDrawLayer(14).build(),
                new AccessoryLayer.Builder(R.drawable.acc23, R.drawable.acc23_thumb).setDrawLayer(13).build(),
                new AccessoryLayer.Builder(R.drawable.acc24, R.drawable.acc24_thumb).setDrawLayer(13).build(),
                new AccessoryLayer.Builder(R.drawable.acc25, R.drawable.acc25_thumb).setDrawLayer(14).build(),
                new AccessoryLayer.Builder(R.drawable.acc26, R.drawable.acc26_thumb).build(),
                new AccessoryLayer.Builder(R.drawable.acc27, R.drawable.acc27_thumb).setDrawLayer(12).build(),
                new AccessoryLayer.Builder(R.drawable.acc28, R.drawable.acc28_thumb).setDrawLayer(14).build(),
                new AccessoryLayer.Builder(R.drawable.acc29, R.drawable.acc29_thumb).setDrawLayer(14).build(),
                new AccessoryLayer.Builder(R.drawable.acc30, R.drawable.acc30_thumb).setDrawLayer(14).build(),
                new AccessoryLayer.Builder(R.drawable.acc31, R.drawable.acc31_thumb).setDrawLayer(14).build(),
                new AccessoryLayer.Builder(R.drawable.acc32, R.drawable.acc32_thumb).setDrawLayer(12).build(),
                new AccessoryLayer.Builder(R.drawable.acc33, R.drawable.acc33_thumb).setDrawLayer(12).build(),
                new AccessoryLayer.Builder(R.drawable.acc34, R.drawable.acc34_thumb).setDrawLayer(12).build(),
                new AccessoryLayer.Builder(R.drawable.acc35, R.drawable.acc35_thumb).build(),
                new AccessoryLayer.Builder(R.drawable.acc36, R.drawable.acc36_thumb).build(),
                new AccessoryLayer.Builder(R.drawable.acc37, R.drawable.acc37_thumb).build(),
                new AccessoryLayer.Builder(R.drawable.acc38, R.drawable.acc38_thumb).build(),
                new AccessoryLayer.Builder(R.drawable.acc39, R.drawable.acc39_thumb).build(),
                new AccessoryLayer.Builder(R.drawable.acc40, R.drawable.acc40_thumb).build(),
                new AccessoryLayer.Builder(R.drawable.acc41, R.drawable.acc41_thumb).setDrawLayer(13).build(),
                new AccessoryLayer.Builder(R.drawable.acc42, R.drawable.acc42_thumb).setDrawLayer(13).build(),
                new AccessoryLayer.Builder(R.drawable.acc43, R.drawable.acc43_thumb).setDrawLayer(13).build(),
                new AccessoryLayer.Builder(R.drawable.acc44, R.drawable.acc44_thumb).setDrawLayer(13).build(),
                new AccessoryLayer.Builder(R.drawable.acc45, R.drawable.acc45_thumb).setDrawLayer(13).build()});
    }

    /**
     * Fills slot 5 with 46 top entries. Position 0 holds top00, and positions 1 to 45 hold top02
     * to top46, so for n of 1 or more, position n holds top with suffix n plus one. For example,
     * position 10 holds top11. No entry in the list references top01.
     */
    private void initTops()
    {
        // The setDefault entry here carries a real drawable id, top00, rather than the 0 used by
        // the defaults of slots 4 and 6 to 9. No top entry calls setDrawLayer, so every top keeps
        // the builder's own value.
        this.categories[5] = new LayerStack(new Layer[]{
                new TopLayer.Builder(R.drawable.top00, R.drawable.top00_thumb).setDefault().build(),
                new TopLayer.Builder(R.drawable.top02, R.drawable.top02_thumb).build(),
                new TopLayer.Builder(R.drawable.top03, R.drawable.top03_thumb).build(),
                new TopLayer.Builder(R.drawable.top04, R.drawable.top04_thumb).build(),
                new TopLayer.Builder(R.drawable.top05, R.drawable.top05_thumb).build(),
                new TopLayer.Builder(R.drawable.top06, R.drawable.top06_thumb).build(),
                new TopLayer.Builder(R.drawable.top07, R.drawable.top07_thumb).build(),
                new TopLayer.Builder(R.drawable.top08, R.drawable.top08_thumb).build(),
                new TopLayer.Builder(R.drawable.top09, R.drawable.top09_thumb).build(),
                new TopLayer.Builder(R.drawable.top10, R.drawable.top10_thumb).build(),
                new TopLayer.Builder(R.drawable.top11, R.drawable.top11_thumb).build(),
                new TopLayer.Builder(R.drawable.top12, R.drawable.top12_thumb).build(),
                new TopLayer.Builder(R.drawable.top13, R.drawable.top13_thumb).build(),
                new TopLayer.Builder(R.drawable.top14, R.drawable.top14_thumb).build(),
                new TopLayer.Builder(R.drawable.top15, R.drawable.top15_thumb).build(),
                new TopLayer.Builder(R.drawable.top16, R.drawable.top16_thumb).build(),
                new TopLayer.Builder(R.drawable.top17, R.drawable.top17_thumb).build(),
                new TopLayer.Builder(R.drawable.top18, R.drawable.top18_thumb).build(),
                new TopLayer.Builder(R.drawable.top19, R.drawable.top19_thumb).build(),
                new TopLayer.Builder(R.drawable.top20, R.drawable.top20_thumb).build(),
                new TopLayer.Builder(R.drawable.top21, R.drawable.top21_thumb).build(),
                new TopLayer.Builder(R.drawable.top22, R.drawable.top22_thumb).build(),
                new TopLayer.Builder(R.drawable.top23, R.drawable.top23_thumb).build(),
                new TopLayer.Builder(R.drawable.top24, R.drawable.top24_thumb).build(),
                new TopLayer.Builder(R.drawable.top25, R.drawable.top25_thumb).build(),
                new TopLayer.Builder(R.drawable.top26, R.drawable.top26_thumb).build(),
                new TopLayer.Builder(R.drawable.top27, R.drawable.top27_thumb).build(),
                new TopLayer.Builder(R.drawable.top28, R.drawable.top28_thumb).build(),
                new TopLayer.Builder(R.drawable.top29, R.drawable.top29_thumb).build(),
                new TopLayer.Builder(R.drawable.top30, R.drawable.top30_thumb).build(),
                new TopLayer.Builder(R.drawable.top31, R.drawable.top31_thumb).build(),
                new TopLayer.Builder(R.drawable.top32, R.drawable.top32_thumb).build(),
                new TopLayer.Builder(R.drawable.top33, R.drawable.top33_thumb).build(),
                new TopLayer.Builder(R.drawable.top34, R.drawable.top34_thumb).build(),
                new TopLayer.Builder(R.drawable.top35, R.drawable.top35_thumb).build(),
                new TopLayer.Builder(R.drawable.top36, R.drawable.top36_thumb).build(),
                new TopLayer.Builder(R.drawable.top37, R.drawable.top37_thumb).build(),
                new TopLayer.Builder(R.drawable.top38, R.drawable.top38_thumb).build(),
                new TopLayer.Builder(R.drawable.top39, R.drawable.top39_thumb).build(),
                new TopLayer.Builder(R.drawable.top40, R.drawable.top40_thumb).build(),
                new TopLayer.Builder(R.drawable.top41, R.drawable.top41_thumb).build(),
                new TopLayer.Builder(R.drawable.top42, R.drawable.top42_thumb).build(),
                new TopLayer.Builder(R.drawable.top43, R.drawable.top43_thumb).build(),
                new TopLayer.Builder(R.drawable.top44, R.drawable.top44_thumb).build(),
                new TopLayer.Builder(R.drawable.top45, R.drawable.top45_thumb).build(),
                new TopLayer.Builder(R.drawable.top46, R.drawable.top46_thumb).build()});
    }

    /**
     * Fills slot 6 with 45 bottom entries, bottom00 through bottom44, each at the position equal
     * to its suffix. Position 0 is the setDefault entry, built with a drawable id of 0 and only a
     * thumbnail id.
     */
    private void initBottoms()
    {
        // Of the 44 non-default entries, 21 call setDrawLayer(11) and 4 call setDrawLayer(15):
        // bottom39, bottom40, bottom42 and bottom43. The remaining 19 leave the builder's value.
        // For example, bottom41 sits between the value-15 entries but sets nothing, so reordering
        // this list moves those settings along with their entries, not with their positions.
        this.categories[6] = new LayerStack(new Layer[]{
                new BottomLayer.Builder(0, R.drawable.bottom00_thumb).setDefault().build(),
                new BottomLayer.Builder(R.drawable.bottom01, R.drawable.bottom01_thumb).build(),
                new BottomLayer.Builder(R.drawable.bottom02, R.drawable.bottom02_thumb).build(),
                new BottomLayer.Builder(R.drawable.bottom03, R.drawable.bottom03_thumb).setDrawLayer(11).build(),
                new BottomLayer.Builder(R.drawable.bottom04, R.drawable.bottom04_thumb).setDrawLayer(11).build(),
                new BottomLayer.Builder(R.drawable.bottom05, R.drawable.bottom05_thumb).build(),
                new BottomLayer.Builder(R.drawable.bottom06, R.drawable.bottom06_thumb).setDrawLayer(11).build(),
                new BottomLayer.Builder(R.drawable.bottom07, R.drawable.bottom07_thumb).build(),
                new BottomLayer.Builder(R.drawable.bottom08, R.drawable.bottom08_thumb).build(),
                new BottomLayer.Builder(R.drawable.bottom09, R.drawable.bottom09_thumb).build(),
                new BottomLayer.Builder(R.drawable.bottom10, R.drawable.bottom10_thumb).setDrawLayer(11).build(),
                new BottomLayer.Builder(R.drawable.bottom11, R.drawable.bottom11_thumb).setDrawLayer(11).build(),
                new BottomLayer.Builder(R.drawable.bottom12, R.drawable.bottom12_thumb).setDrawLayer(11).build(),
                new BottomLayer.Builder(R.drawable.bottom13, R.drawable.bottom13_thumb).build(),
                new BottomLayer.Builder(R.drawable.bottom14, R.drawable.bottom14_thumb).build(),
                new BottomLayer.Builder(R.drawable.bottom15, R.drawable.bottom15_thumb).build(),
                new BottomLayer.Builder(R.drawable.bottom16, R.drawable.bottom16_thumb).build(),
                new BottomLayer.Builder(R.drawable.bottom17, R.drawable.bottom17_thumb).build(),
                new BottomLayer.Builder(R.drawable.bottom18, R.drawable.bottom18_thumb).build(),
                new BottomLayer.Builder(R.drawable.bottom19, R.drawable.bottom19_thumb).setDrawLayer(11).build(),
                new BottomLayer.Builder(R.drawable.bottom20, R.drawable.bottom20_thumb).build(),
                new BottomLayer.Builder(R.drawable.bottom21, R.drawable.bottom21_thumb).setDrawLayer(11).build(),
                new BottomLayer.Builder(R.drawable.bottom22, R.drawable.bottom22_thumb).setDrawLayer(11).build(),
                new BottomLayer.Builder(R.drawable.bottom23, R.drawable.bottom23_thumb).setDrawLayer(11).build(),
                new BottomLayer.Builder(R.drawable.bottom24, R.drawable.bottom24_thumb).setDrawLayer(11).build(),
                new BottomLayer.Builder(R.drawable.bottom25, R.drawable.bottom25_thumb).build(),
                new BottomLayer.Builder(R.drawable.bottom26, R.drawable.bottom26_thumb).build(),
                new BottomLayer.Builder(R.drawable.bottom27, R.drawable.bottom27_thumb).setDrawLayer(11).build(),
                new BottomLayer.Builder(R.drawable.bottom28, R.drawable.bottom28_thumb).setDrawLayer(11).build(),
                new BottomLayer.Builder(R.drawable.bottom29, R.drawable.bottom29_thumb).setDrawLayer(11).build(),
                new BottomLayer.Builder(R.drawable.bottom30, R.drawable.bottom30_thumb).setDrawLayer(11).build(),
                new BottomLayer.Builder(R.drawable.bottom31, R.drawable.bottom31_thumb).setDrawLayer(11).build(),
                new BottomLayer.Builder(R.drawable.bottom32, R.drawable.bottom32_thumb).build(),
                new BottomLayer.Builder(R.drawable.bottom33, R.drawable.bottom33_thumb).build(),
                new BottomLayer.Builder(R.drawable.bottom34, R.drawable.bottom34_thumb).setDrawLayer(11).build(),
                new BottomLayer.Builder(R.drawable.bottom35, R.drawable.bottom35_thumb).setDrawLayer(11).build(),
                new BottomLayer.Builder(R.drawable.bottom36, R.drawable.bottom36_thumb).setDrawLayer(11).build(),
                new BottomLayer.Builder(R.drawable.bottom37, R.drawable.bottom37_thumb).setDrawLayer(11).build(),
                new BottomLayer.Builder(R.drawable.bottom38, R.drawable.bottom38_thumb).setDrawLayer(11).build(),
                new BottomLayer.Builder(R.drawable.bottom39, R.drawable.bottom39_thumb).setDrawLayer(15).build(),
                new BottomLayer.Builder(R.drawable.bottom40, R.drawable.bottom40_thumb).setDrawLayer(15).build(),
                new BottomLayer.Builder(R.drawable.bottom41, R.drawable.bottom41_thumb).build(),
                new BottomLayer.Builder(R.drawable.bottom42, R.drawable.bottom42_thumb).setDrawLayer(15).build(),
                new BottomLayer.Builder(R.drawable.bottom43, R.drawable.bottom43_thumb).setDrawLayer(15).build(),
                new BottomLayer.Builder(R.drawable.bottom44, R.drawable.bottom44_thumb).build()});
    }

    /**
     * Fills slot 7 with 20 sock entries, socks00 through socks19, each at the position equal to
     * its suffix. Position 0 is the setDefault entry with a drawable id of 0.
     */
    private void initSocks()
    {
        // One-argument LayerStack form, as for slots 4 to 9. No sock entry calls setDrawLayer, so
        // all 20 keep the builder's own value.
        this.categories[7] = new LayerStack(new Layer[]{
                new SocksLayer.Builder(0, R.drawable.socks00_thumb).setDefault().build(),
                new SocksLayer.Builder(R.drawable.socks01, R.drawable.socks01_thumb).build(),
                new SocksLayer.Builder(R.drawable.socks02, R.drawable.socks02_thumb).build(),
                new SocksLayer.Builder(R.drawable.socks03, R.drawable.socks03_thumb).build(),
                new SocksLayer.Builder(R.drawable.socks04, R.drawable.socks04_thumb).build(),
                new SocksLayer.Builder(R.drawable.socks05, R.drawable.socks05_thumb).build(),
                new SocksLayer.Builder(R.drawable.socks06, R.drawable.socks06_thumb).build(),
                new SocksLayer.Builder(R.drawable.socks07, R.drawable.socks07_thumb).build(),
                new SocksLayer.Builder(R.drawable.socks08, R.drawable.socks08_thumb).build(),
                new SocksLayer.Builder(R.drawable.socks09, R.drawable.socks09_thumb).build(),
                new SocksLayer.Builder(R.drawable.socks10, R.drawable.socks10_thumb).build(),
                new SocksLayer.Builder(R.drawable.socks11, R.drawable.socks11_thumb).build(),
                new SocksLayer.Builder(R.drawable.socks12, R.drawable.socks12_thumb).build(),
                new SocksLayer.Builder(R.drawable.socks13, R.drawable.socks13_thumb).build(),
                new SocksLayer.Builder(R.drawable.socks14, R.drawable.socks14_thumb).build(),
                new SocksLayer.Builder(R.drawable.socks15, R.drawable.socks15_thumb).build(),
                new SocksLayer.Builder(R.drawable.socks16, R.drawable.socks16_thumb).build(),
                new SocksLayer.Builder(R.drawable.socks17, R.drawable.socks17_thumb).build(),
                new SocksLayer.Builder(R.drawable.socks18, R.drawable.socks18_thumb).build(),
                new SocksLayer.Builder(R.drawable.socks19, R.drawable.socks19_thumb).build()});
    }

    /**
     * Fills slot 8 with 27 shoe entries, shoes00 through shoes26, each at the position equal to
     * its suffix. For example, position 26 holds shoes26.
     */
    private void initShoes()
    {
        // Same shape as socks: a setDefault entry at position 0 with a drawable id of 0, followed
        // by entries that each pass a real drawable and thumbnail id. None of the entries calls
        // setDrawLayer.
        this.categories[8] = new LayerStack(new Layer[]{
                new ShoesLayer.Builder(0, R.drawable.shoes00_thumb).setDefault().build(),
                new ShoesLayer.Builder(R.drawable.shoes01, R.drawable.shoes01_thumb).build(),
                new ShoesLayer.Builder(R.drawable.shoes02, R.drawable.shoes02_thumb).build(),
                new ShoesLayer.Builder(R.drawable.shoes03, R.drawable.shoes03_thumb).build(),
                new ShoesLayer.Builder(R.drawable.shoes04, R.drawable.shoes04_thumb).build(),
                new ShoesLayer.Builder(R.drawable.shoes05, R.drawable.shoes05_thumb).build(),
                new ShoesLayer.Builder(R.drawable.shoes06, R.drawable.shoes06_thumb).build(),
                new ShoesLayer.Builder(R.drawable.shoes07, R.drawable.shoes07_thumb).build(),
                new ShoesLayer.Builder(R.drawable.shoes08, R.drawable.shoes08_thumb).build(),
                new ShoesLayer.Builder(R.drawable.shoes09, R.drawable.shoes09_thumb).build(),
                new ShoesLayer.Builder(R.drawable.shoes10, R.drawable.shoes10_thumb).build(),
                new ShoesLayer.Builder(R.drawable.shoes11, R.drawable.shoes11_thumb).build(),
                new ShoesLayer.Builder(R.drawable.shoes12, R.drawable.shoes12_thumb).build(),
                new ShoesLayer.Builder(R.drawable.shoes13, R.drawable.shoes13_thumb).build(),
                new ShoesLayer.Builder(R.drawable.shoes14, R.drawable.shoes14_thumb).build(),
                new ShoesLayer.Builder(R.drawable.shoes15, R.drawable.shoes15_thumb).build(),
                new ShoesLayer.Builder(R.drawable.shoes16, R.drawable.shoes16_thumb).build(),
                new ShoesLayer.Builder(R.drawable.shoes17, R.drawable.shoes17_thumb).build(),
                new ShoesLayer.Builder(R.drawable.shoes18, R.drawable.shoes18_thumb).build(),
                new ShoesLayer.Builder(R.drawable.shoes19, R.drawable.shoes19_thumb).build(),
                new ShoesLayer.Builder(R.drawable.shoes20, R.drawable.shoes20_thumb).build(),
                new ShoesLayer.Builder(R.drawable.shoes21, R.drawable.shoes21_thumb).build(),
                new ShoesLayer.Builder(R.drawable.shoes22, R.drawable.shoes22_thumb).build(),
                new ShoesLayer.Builder(R.drawable.shoes23, R.drawable.shoes23_thumb).build(),
                new ShoesLayer.Builder(R.drawable.shoes24, R.drawable.shoes24_thumb).build(),
                new ShoesLayer.Builder(R.drawable.shoes25, R.drawable.shoes25_thumb).build(),
                new ShoesLayer.Builder(R.drawable.shoes26, R.drawable.shoes26_thumb).build()});
    }

    /**
     * Fills slot 9, the last slot, with 24 entries, etc00 through etc23, each at the position
     * equal to its suffix. Position 0 is the setDefault entry with a drawable id of 0 and only a
     * thumbnail.
     */
    private void initEtc()
    {
        // Of the 23 non-default entries, 13 call setDrawLayer(10), the lowest draw-layer value in
        // this file, and 10 leave the builder's value. For example, etc02 and etc04 get 10, while
        // etc01, etc03 and etc05 to etc07 set nothing. Because index 9 is the highest slot
        // written, the categories array cannot be shorter than 10.
        this.categories[9] = new LayerStack(new Layer[]{
                new EtcLayer.Builder(0, R.drawable.etc00_thumb).setDefault().build(),
                new EtcLayer.Builder(R.drawable.etc01, R.drawable.etc01_thumb).build(),
                new EtcLayer.Builder(R.drawable.etc02, R.drawable.etc02_thumb).setDrawLayer(10).build(),
                new EtcLayer.Builder(R.drawable.etc03, R.drawable.etc03_thumb).build(),
                new EtcLayer.Builder(R.drawable.etc04, R.drawable.etc04_thumb).setDrawLayer(10).build(),
                new EtcLayer.Builder(R.drawable.etc05, R.drawable.etc05_thumb).build(),
                new EtcLayer.Builder(R.drawable.etc06, R.drawable.etc06_thumb).build(),
                new EtcLayer.Builder(R.drawable.etc07, R.drawable.etc07_thumb).build(),
                new EtcLayer.Builder(R.drawable.etc08, R.drawable.etc08_thumb).setDrawLayer(10).build(),
                new EtcLayer.Builder(R.drawable.etc09, R.drawable.etc09_thumb).build(),
                new EtcLayer.Builder(R.drawable.etc10, R.drawable.etc10_thumb).setDrawLayer(10).build(),
                new EtcLayer.Builder(R.drawable.etc11, R.drawable.etc11_thumb).setDrawLayer(10).build(),
                new EtcLayer.Builder(R.drawable.etc12, R.drawable.etc12_thumb).setDrawLayer(10).build(),
                new EtcLayer.Builder(R.drawable.etc13, R.drawable.etc13_thumb).build(),
                new EtcLayer.Builder(R.drawable.etc14, R.drawable.etc14_thumb).setDrawLayer(10).build(),
                new EtcLayer.Builder(R.drawable.etc15, R.drawable.etc15_thumb).build(),
                new EtcLayer.Builder(R.drawable.etc16, R.drawable.etc16_thumb).build(),
                new EtcLayer.Builder(R.drawable.etc17, R.drawable.etc17_thumb).build(),
                new EtcLayer.Builder(R.drawable.etc18, R.drawable.etc18_thumb).setDrawLayer(10).build(),
                new EtcLayer.Builder(R.drawable.etc19, R.drawable.etc19_thumb).setDrawLayer(10).build(),
                new EtcLayer.Builder(R.drawable.etc20, R.drawable.etc20_thumb).setDrawLayer(10).build(),
                new EtcLayer.Builder(R.drawable.etc21, R.drawable.etc21_thumb).setDrawLayer(10).build(),
                new EtcLayer.Builder(R.drawable.etc22, R.drawable.etc22_thumb).setDrawLayer(10).build(),
                new EtcLayer.Builder(R.drawable.etc23, R.drawable.etc23_thumb).setDrawLayer(10).build()});
    }

}
