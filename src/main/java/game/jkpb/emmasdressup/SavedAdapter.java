/*
 * Shows each saved outfit from an OutfitList as a small body preview and keeps the list's selected
 * index in step with the highlighted preview. bind redraws a recycled layout from an outfit's
 * slots. Taps, removals and clearSelection change the selected index and tell RecyclerView which
 * rows to rebind, and ChangeListener is told after each new selection. The OutfitList is shared
 * with the caller, and onOutfitSaved expects the new outfit to be already appended.
 */
package game.jkpb.emmasdressup;

import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import game.jkpb.emmasdressup.catalog.Layer;
import game.jkpb.emmasdressup.catalog.WardrobeCatalog;

public class SavedAdapter extends RecyclerView.Adapter {
    View.OnClickListener clickListener;
    int gap;
    OutfitList outfits;
    Size size;
    WardrobeCatalog categories;

    public interface ChangeListener {
        void onChanged();
    }

    @Override
    public int getItemCount() {
        return this.outfits.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bind((SavedHolder) holder, i);
    }

    SavedAdapter(Size size, WardrobeCatalog categories, OutfitList outfits, final ChangeListener listener) {
        this.size = size;
        this.categories = categories;
        this.outfits = outfits;
        // The horizontal gap on each side is 5% of the preview width, truncated: width 200 gives
        // 10.
        this.gap = (int) (size.getWidth() * 0.05f);
        this.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!view.isSelected()) {
                    int index = ((SavedHolder) view.getTag()).getAdapterPosition();
                    view.setSelected(true);
                    // The old index is rebound before it is overwritten so its row loses the
                    // highlight. Tapping the row that is already highlighted does nothing.
                    SavedAdapter.this.notifyItemChanged(SavedAdapter.this.outfits.selected);
                    SavedAdapter.this.outfits.selected = index;
                    listener.onChanged();
                }
            }
        };
    }

    public void bind(SavedHolder holder, int index) {
        holder.outfit = this.outfits.get(index);
        holder.itemView.setTag(holder);
        holder.itemView.setSelected(this.outfits.selected == index);
        Outfit outfit = holder.outfit;
        // Clearing first stops pieces from a previously bound outfit from showing on a recycled
        // view.
        holder.preview.clearLayers();
        // The first slot tints the body, the others set their layer images.
        holder.preview.layers[outfit.slots[0].layerId].setColorFilter(outfit.slots[0].primaryId, PorterDuff.Mode.SRC_ATOP);
        for (int l = 1; l < outfit.slots.length; l++) {
            Layer piece = outfit.slots[l];
            if (piece != null) {
                holder.preview.layers[piece.drawLayer].setImageResource(piece.primaryId);
            }
        }
    }

    public SavedHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.body_layout, parent, false);
        view.setOnClickListener(this.clickListener);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(this.size.getWidth(), this.size.getHeight());
        params.setMargins(this.gap, 0, this.gap, 0);
        view.setLayoutParams(params);
        view.setBackgroundResource(R.drawable.saved_bg_selector);
        return new SavedHolder(view);
    }

    void onOutfitSaved() {
        // The new outfit must already be appended, so it sits at the last index.
        notifyItemInserted(this.outfits.size() - 1);
    }

    boolean removeSelected() {
        if (this.outfits.selected == -1) {
            return false;
        }
        this.outfits.removeAt(this.outfits.selected);
        // The row is reported removed at the old index before the selection is reset to none.
        notifyItemRemoved(this.outfits.selected);
        this.outfits.selected = -1;
        return true;
    }

    public void clearSelection() {
        notifyItemChanged(this.outfits.selected);
        this.outfits.selected = -1;
    }

    Outfit getSelectedOutfit() {
        if (this.outfits.selected == -1) {
            return null;
        }
        return this.outfits.getSelected();
    }
}
