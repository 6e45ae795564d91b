/*
 * Holds one face button view and the layer it was last bound to.
 */
package game.jkpb.emmasdressup;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import game.jkpb.emmasdressup.catalog.Layer;

class FaceHolder extends RecyclerView.ViewHolder {
    Layer piece;

    FaceHolder(View view) {
        super(view);
    }
}
