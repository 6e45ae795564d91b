package game.jkpb.emmasdressup.catalog;

class Layer1 extends Layer {
    protected Layer1() {
        super(null);
    }

    static class Layer1Builder extends Layer.Builder<Layer1Builder> {

        Layer1Builder(int pid, int sid) {
            super(pid, sid);
            layerId = 1;
            // ids stays null, so build makes it {1}. Equip then displaces only value-1 or flagged
            // layers.
            value = 1;
        }
    }
}
