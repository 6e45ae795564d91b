/*
 * An ordered store of saved outfits plus the index of the chosen one, where -1 means none.
 */
package game.jkpb.emmasdressup;

import java.util.ArrayList;
import java.util.List;

public class OutfitList {
    private List<Outfit> outfits = new ArrayList<>();
    public int selected = -1;

    OutfitList() {
    }

    public int size() {
        return this.outfits.size();
    }

    public Outfit get(int index) {
        return this.outfits.get(index);
    }

    public void add(Outfit outfit) {
        this.outfits.add(outfit);
    }

    public Outfit getSelected() {
        // Needs selected to be a valid index; -1 makes the underlying list throw.
        return get(this.selected);
    }

    public void removeAt(int index) {
        this.outfits.remove(index);
    }

    public boolean contains(Outfit outfit) {
        // Matches by Outfit.equals, so an outfit with the same slots counts as present.
        return this.outfits.contains(outfit);
    }

    @Override
    public String toString() {
        if (this.outfits.size() == 0) {
            return "";
        }
        StringBuilder full = new StringBuilder();
        // Outfits are joined with "-", and an empty list gives an empty string.
        String separator = "";
        for (Outfit o : this.outfits) {
            full.append(separator);
            separator = "-";
            full.append(o.toString());
        }
        return full.toString();
    }
}
