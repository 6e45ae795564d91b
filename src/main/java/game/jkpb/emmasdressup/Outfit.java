/*
 * A fixed set of 16 layer slots describing one look, compared slot by slot and written out as a
 * comma-separated string.
 */
package game.jkpb.emmasdressup;

import game.jkpb.emmasdressup.catalog.Layer;

public class Outfit {
    Layer[] slots = new Layer[16];

    Outfit() {
    }

    Outfit(Outfit outfit) {
        // Copies the slot references, so both outfits share the same Layer objects, but later
        // setSlot calls on one don't affect the other.
        System.arraycopy(outfit.slots, 0, this.slots, 0, this.slots.length);
    }

    public void setSlot(int slot, Layer layer) {
        this.slots[slot] = layer;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Outfit)) {
            return super.equals(obj);
        }
        for (int i = 0; i < this.slots.length; i++) {
            Layer other = ((Outfit) obj).slots[i];
            if (other == null && this.slots[i] != null) {
                return false;
            }
            // A null slot matches only a null slot; other slots are compared with Layer.equals.
            if (other != null && !other.equals(this.slots[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        // Each slot adds two fields, layerId and slot, or "empty" twice, so 16 slots yield the
        // prefix plus 32 fields.
        StringBuilder fullString = new StringBuilder("oop2");
        for (Layer piece : this.slots) {
            fullString.append(",");
            if (piece == null) {
                fullString.append("empty");
                fullString.append(",");
                fullString.append("empty");
            } else {
                fullString.append(piece.layerId);
                fullString.append(",");
                fullString.append(piece.slot);
            }
        }
        return fullString.toString();
    }
}
