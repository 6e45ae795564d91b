package game.jkpb.emmasdressup.catalog;

class Layer8 extends Layer {
    protected Layer8() {
        super(null);
    }

    static class Layer8Builder extends Layer.Builder<Layer8Builder> {

        Layer8Builder(int pid, int sid) {
            super(pid, sid);
            layerId = 8;
            // ids stays null, so build makes it {8}. Equip then displaces only value-8 or flagged
            // layers.
            value = 8;
        }
    }
}
