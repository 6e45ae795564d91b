package game.jkpb.emmasdressup.catalog;

class TopLayer extends Layer {
    protected TopLayer() {
        super(null);
    }

    static class Builder extends Layer.Builder<Builder> {

        Builder(int pid, int sid) {
            super(pid, sid);
            layerId = 5;
            // ids stays null, so build makes it {5}. Equip then displaces only drawLayer-5 or flagged
            // layers.
            drawLayer = 5;
        }
    }
}
