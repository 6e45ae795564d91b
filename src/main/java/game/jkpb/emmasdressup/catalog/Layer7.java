package game.jkpb.emmasdressup.catalog;

class Layer7 extends Layer {
    protected Layer7() {
        super(null);
    }

    static class Layer7Builder extends Layer.Builder<Layer7Builder> {

        Layer7Builder(int pid, int sid) {
            super(pid, sid);
            layerId = 7;
            // ids stays null, so build makes it {7}. Equip then displaces only value-7 or flagged
            // layers.
            value = 7;
        }
    }
}
