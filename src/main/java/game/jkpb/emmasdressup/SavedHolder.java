/*
 * Keeps a saved outfit's row view, the outfit bound to it, and the body layer views found in it.
 */
package game.jkpb.emmasdressup;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class SavedHolder extends RecyclerView.ViewHolder {
    Outfit outfit;
    public MainActivity.BodyViews preview;

    SavedHolder(View view) {
        super(view);
        this.preview = new MainActivity.BodyViews(view);
    }
}
