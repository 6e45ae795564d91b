package game.jkpb.emmasdressup.catalog;

class ShoesLayer extends Layer {
    protected ShoesLayer() {
        super(null);
    }

    static class Builder extends Layer.Builder<Builder> {

        Builder(int pid, int sid) {
            super(pid, sid);
            layerId = 8;
            // ids stays null, so build makes it {8}. Equip then displaces only drawLayer-8 or flagged
            // layers.
            drawLayer = 8;
        }
    }
}
