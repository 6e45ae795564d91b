package game.jkpb.emmasdressup.catalog;

import java.util.ArrayList;
import java.util.List;

public class LayerStack {

    /**
     * The currently equipped layers.
     */
    public List<Layer> equipped = new ArrayList<>();

    /**
     * The layers removed by the last equip; after an unequip that emptied the stack, the default layer put back.
     */
    public List<Layer> displaced = new ArrayList<>();

    /**
     * The layers of this stack, in slot order.
     */
    private final Layer[] layers;

    public final boolean deselectable;

    /**
     * @param layers the layers of this stack, in slot order
     */
    LayerStack(boolean deselectable, Layer... layers) {
        this.deselectable = deselectable;
        this.layers = new Layer[layers.length];
        for (int i = 0; i < layers.length; i++) {
            // setSlot changes the given layer, so a layer shared by two stacks keeps the last
            // slot.
            this.layers[i] = layers[i].setSlot(i);
        }
    }

    LayerStack(Layer... layers) {
        this(true, layers);
    }

    public int size() {
        return layers.length;
    }

    public Layer getLayer(int i) {
        return layers[i];
    }

    public void equip(Layer layer) {
        displaced.clear();
        if (layer.flagged) {
            displaced.addAll(equipped);
            equipped.clear();
        } else {
            // Walk backwards so removing an entry doesn't shift entries not yet visited.
            for (int i = equipped.size() - 1; i >= 0; i--) {
                Layer existing = equipped.get(i);
                for (int id : layer.ids) {
                    // Any flagged layer already equipped is displaced by every non-flagged equip.
                    if (id == existing.drawLayer || existing.flagged) {
                        equipped.remove(existing);
                        displaced.add(existing);
                    }
                }
            }
        }
        equipped.add(layer);
    }

    public void unequip(Layer layer) {
        displaced.clear();
        equipped.remove(layer);
        // Keeps the stack non-empty by restoring layers[0]. This needs at least one default
        // layer.
        if (equipped.size() == 0) {
            equipped.add(layers[0]);
            displaced.add(layers[0]);
        }
    }
}
