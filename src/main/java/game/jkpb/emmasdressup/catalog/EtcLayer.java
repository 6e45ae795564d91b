/*
 * Builds etc layers with layerId and drawLayer fixed at 9.
 */
package game.jkpb.emmasdressup.catalog;

class EtcLayer extends Layer {
    protected EtcLayer() {
        super(null);
    }

    static class Builder extends Layer.Builder<Builder> {

        Builder(int pid, int sid) {
            super(pid, sid);
            layerId = 9;
            drawLayer = 9;
        }

        @Override
        public Layer build() {
            // Set before super.build, so that call sees ids {9, 10} for flagged items only.
            if (flagged) ids = new int[] { 9, 10 };
            return super.build();
        }
    }
}
