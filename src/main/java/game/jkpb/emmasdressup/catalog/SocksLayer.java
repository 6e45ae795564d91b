package game.jkpb.emmasdressup.catalog;

class SocksLayer extends Layer {
    protected SocksLayer() {
        super(null);
    }

    static class Builder extends Layer.Builder<Builder> {

        Builder(int pid, int sid) {
            super(pid, sid);
            layerId = 7;
            // ids stays null, so build makes it {7}. Equip then displaces only drawLayer-7 or flagged
            // layers.
            drawLayer = 7;
        }
    }
}
