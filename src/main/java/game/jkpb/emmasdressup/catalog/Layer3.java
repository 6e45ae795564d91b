package game.jkpb.emmasdressup.catalog;

class Layer3 extends Layer {
    protected Layer3() {
        super(null);
    }

    static class Layer3Builder extends Layer.Builder<Layer3Builder> {

        Layer3Builder(int pid, int sid) {
            super(pid, sid);
            layerId = 3;
            // ids stays null, so build makes it {3}. Equip then displaces only value-3 or flagged
            // layers.
            value = 3;
        }
    }
}
