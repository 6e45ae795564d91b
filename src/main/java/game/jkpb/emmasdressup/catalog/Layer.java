package game.jkpb.emmasdressup.catalog;

public class Layer {

    /**
     * The type id of this layer, set by the subclass builders; -1 if none set it.
     */
    public final int layerId;

    /**
     * The first id passed to the builder.
     */
    public final int primaryId;

    /**
     * The second id passed to the builder, -1 for builders that take only one.
     */
    public final int secondaryId;

    /**
     * Values this layer displaces when equipped. build fills it with just drawLayer when no builder
     * sets it.
     */
    public final int[] ids;

    /**
     * The body view this layer is drawn on.
     * Matched against the ids of a newly equipped layer to decide whether this one is removed.
     */
    public final int drawLayer;

    public final boolean flagged;

    /**
     * Index of this layer within {@link LayerStack#layers}, set when the stack is built.
     */
    public int slot;

    Layer(Builder builder) {
        layerId = builder.layerId;
        primaryId = builder.primaryId;
        secondaryId = builder.secondaryId;
        drawLayer = builder.drawLayer;
        // The builder's array is kept by reference, not copied.
        ids = builder.ids;
        flagged = builder.flagged;
    }

    public Layer setSlot(int slot) {
        this.slot = slot;
        return this;
    }

    public static class Builder<T extends Builder<T>> {
        int drawLayer;

        /**
         * The ids for this layer to "flag". If only one value is needed, this being null is ok.
         */
        int[] ids;

        /**
         * When set, equipping this layer displaces every other equipped layer.
         */
        boolean flagged;

        int layerId = -1;

        private final int primaryId;
        private final int secondaryId;

        Builder(int primaryId, int secondaryId) {
            this.primaryId = primaryId;
            this.secondaryId = secondaryId;
        }

        public Builder setDrawLayer(int i) {
            drawLayer = i;
            return this;
        }

        public Layer build() {
            // Ensures ids is never null, so LayerStack.equip can loop over it.
            if (ids == null) ids = new int[] { drawLayer };
            return new Layer(this);
        }

        public Builder setDefault() {
            flagged = true;
            return this;
        }
    }
}
