/*
 * Builds bottom layers with layerId and drawLayer fixed at 6.
 */
package game.jkpb.emmasdressup.catalog;

class BottomLayer extends Layer {

    protected BottomLayer() {
        super(null);
    }

    static class Builder extends Layer.Builder<Builder> {

        Builder(int pid, int sid) {
            super(pid, sid);
            layerId = 6;
            drawLayer = 6;
            // Must follow the drawLayer assignment, which it reads, giving {6, 11, 15}.
            ids = new int[] { drawLayer, 11, 15 };
        }
    }
}
