/*
 * Feeds a RecyclerView with one square image button per layer of the current LayerStack and
 * reports taps through SelectionListener. createHolder builds each ImageView with sizes derived
 * from the constructor's itemSize. bind fills the view from the stack and stores the holder as the
 * view's tag, and the shared click listener reads that tag back to find the tapped layer. Selected
 * state is recomputed from the stack's equipped collection on every bind, so rows are refreshed
 * with setCategory or refreshSlot after it changes.
 */
package game.jkpb.emmasdressup;

import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import game.jkpb.emmasdressup.catalog.Layer;
import game.jkpb.emmasdressup.catalog.LayerStack;

public class FaceAdapter extends RecyclerView.Adapter {
    /**
     * Null until setCategory is called, and getItemCount reports no rows while it is.
     */
    public LayerStack category;
    private View.OnClickListener clickListener;
    private int elevation;
    private int itemSize;
    private int margin;
    private int padding;

    public interface SelectionListener {
        void onSelected(boolean selected, Layer layer, LayerStack layerStack);
    }

    @Override
    public int getItemCount() {
        if (this.category == null) {
            return 0;
        }
        return this.category.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bind((FaceHolder) holder, i);
    }

    public void setCategory(LayerStack category) {
        this.category = category;
        // Rebinds every row, so the selection marks follow the new stack's equipped set.
        notifyDataSetChanged();
    }

    public void refreshSlot(int slot) {
        // Only rebinds the row; its selected state comes again from equipped, not from the last
        // tap.
        notifyItemChanged(slot);
    }

    public void bind(FaceHolder holder, int i) {
        ImageView image = (ImageView) holder.itemView;
        holder.piece = this.category.getLayer(i);
        // A layer with id 0 shows the generic face button tinted with primaryId. Other layers
        // clear any tint left on a recycled view and show secondaryId.
        if (holder.piece.layerId == 0) {
            image.setImageResource(R.drawable.face_btn);
            image.setColorFilter(holder.piece.primaryId, PorterDuff.Mode.SRC_ATOP);
        } else {
            image.clearColorFilter();
            image.setImageResource(holder.piece.secondaryId);
        }
        // The click listener reads this tag to find the holder and its layer.
        image.setTag(holder);
        image.setSelected(this.category.equipped.contains(holder.piece));
    }

    public FaceHolder createHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(this.itemSize, this.itemSize);
        params.setMarginStart(this.margin);
        params.topMargin = this.margin;
        image.setLayoutParams(params);
        image.setPadding(this.padding, this.padding, this.padding, this.padding);
        image.setElevation(this.elevation);
        image.setBackgroundResource(R.drawable.btn_bg_selector);
        image.setOnClickListener(this.clickListener);
        return new FaceHolder(image);
    }

    public FaceAdapter(int itemSize, int elevation, final SelectionListener listener) {
        this.itemSize = itemSize;
        this.elevation = elevation;
        // Margin is 5% and padding 10% of itemSize, truncated: itemSize 100 gives margin 5 and
        // padding 10.
        this.margin = (int) (this.itemSize * 0.05f);
        this.padding = (int) (this.itemSize * 0.1f);
        this.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean selected;
                FaceHolder holder = (FaceHolder) view.getTag();
                int position = holder.getAdapterPosition();
                if (view.isSelected()) {
                    // A selected item can only be deselected when the category allows it, and never the first one.
                    if (!FaceAdapter.this.category.deselectable) {
                        return;
                    }
                    if (position == 0) {
                        return;
                    }
                    selected = false;
                } else {
                    selected = true;
                }
                // The view is marked before the listener fires, so onSelected receives the new
                // state, and the listener is reached only when the selection actually changes.
                view.setSelected(selected);
                listener.onSelected(view.isSelected(), holder.piece, FaceAdapter.this.category);
            }
        };
    }
}
