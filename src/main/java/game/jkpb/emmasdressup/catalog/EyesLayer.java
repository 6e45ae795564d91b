package game.jkpb.emmasdressup.catalog;

class EyesLayer extends Layer {
    protected EyesLayer() {
        super(null);
    }

    static class Builder extends Layer.Builder<Builder> {

        Builder(int pid, int sid) {
            super(pid, sid);
            layerId = 2;
            // ids stays null, so build makes it {2}. Equip then displaces only drawLayer-2 or flagged
            // layers.
            drawLayer = 2;
        }
    }
}
