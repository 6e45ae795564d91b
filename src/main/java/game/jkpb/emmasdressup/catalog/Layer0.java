package game.jkpb.emmasdressup.catalog;

class Layer0 extends Layer {
    protected Layer0() {
        super(null);
    }

    static class Layer0Builder extends Layer.Builder<Layer0Builder> {

        Layer0Builder(int pid) {
            // Takes one id, so secondaryId is always -1 for this layer.
            super(pid, -1);
            layerId = 0;
            value = 0;
        }
    }
}
