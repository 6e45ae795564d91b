/*
 * Builds accessory layers with layerId and drawLayer fixed at 4, whatever pid and sid are passed.
 */
package game.jkpb.emmasdressup.catalog;

class AccessoryLayer extends Layer {
    protected AccessoryLayer() {
        super(null);
    }

    static class Builder extends Layer.Builder<Builder> {

        Builder(int pid, int sid) {
            super(pid, sid);
            layerId = 4;
            drawLayer = 4;
        }

        @Override
        public Layer build() {
            // Set before super.build, so that call sees ids {4, 12, 13, 14} for flagged items
            // only.
            if (flagged) ids = new int[] { 4, 12, 13, 14 };
            return super.build();
        }
    }
}
