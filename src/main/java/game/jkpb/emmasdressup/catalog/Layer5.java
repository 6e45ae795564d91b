package game.jkpb.emmasdressup.catalog;

class Layer5 extends Layer {
    protected Layer5() {
        super(null);
    }

    static class Layer5Builder extends Layer.Builder<Layer5Builder> {

        Layer5Builder(int pid, int sid) {
            super(pid, sid);
            layerId = 5;
            // ids stays null, so build makes it {5}. Equip then displaces only value-5 or flagged
            // layers.
            value = 5;
        }
    }
}
