/*
 * Builds the skin layer at layerId and drawLayer 0; it takes only pid and passes -1 as sid.
 */
package game.jkpb.emmasdressup.catalog;

class SkinLayer extends Layer {
    protected SkinLayer() {
        super(null);
    }

    static class Builder extends Layer.Builder<Builder> {

        Builder(int pid) {
            super(pid, -1);
            layerId = 0;
            drawLayer = 0;
        }
    }
}
