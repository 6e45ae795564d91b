package game.jkpb.emmasdressup.catalog;

class HairLayer extends Layer {
    protected HairLayer() {
        super(null);
    }

    static class Builder extends Layer.Builder<Builder> {

        Builder(int pid, int sid) {
            super(pid, sid);
            layerId = 3;
            // ids stays null, so build makes it {3}. Equip then displaces only drawLayer-3 or flagged
            // layers.
            drawLayer = 3;
        }
    }
}
