package game.jkpb.emmasdressup.catalog;

class MouthLayer extends Layer {
    protected MouthLayer() {
        super(null);
    }

    static class Builder extends Layer.Builder<Builder> {

        Builder(int pid, int sid) {
            super(pid, sid);
            layerId = 1;
            // ids stays null, so build makes it {1}. Equip then displaces only drawLayer-1 or flagged
            // layers.
            drawLayer = 1;
        }
    }
}
