package game.jkpb.emmasdressup.catalog;

class Layer2 extends Layer {
    protected Layer2() {
        super(null);
    }

    static class Layer2Builder extends Layer.Builder<Layer2Builder> {

        Layer2Builder(int pid, int sid) {
            super(pid, sid);
            layerId = 2;
            // ids stays null, so build makes it {2}. Equip then displaces only value-2 or flagged
            // layers.
            value = 2;
        }
    }
}
