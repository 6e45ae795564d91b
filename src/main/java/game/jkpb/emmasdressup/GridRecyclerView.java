/*
 * A RecyclerView that accepts only a GridLayoutManager and gives layout animations grid-shaped
 * parameters, so a GridLayoutAnimationController can stagger items by row and column.
 */
package game.jkpb.emmasdressup;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.GridLayoutAnimationController;

public class GridRecyclerView extends RecyclerView {
    public GridRecyclerView(Context context) {
        super(context);
    }

    public GridRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public GridRecyclerView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    // Fills in grid animation parameters, counting rows and columns back from the last item.
    @Override
    protected void attachLayoutAnimationParameters(View child, ViewGroup.LayoutParams params, int index, int count) {
        // Without an adapter or a grid manager, the default per-item parameters are used.
        if (getAdapter() == null || !(getLayoutManager() instanceof GridLayoutManager)) {
            super.attachLayoutAnimationParameters(child, params, index, count);
            return;
        }
        GridLayoutAnimationController.AnimationParameters animationParams = (GridLayoutAnimationController.AnimationParameters) params.layoutAnimationParameters;
        // Parameters are created once per child and reused on later layout passes.
        if (animationParams == null) {
            animationParams = new GridLayoutAnimationController.AnimationParameters();
            params.layoutAnimationParameters = animationParams;
        }
        int columns = ((GridLayoutManager) getLayoutManager()).getSpanCount();
        animationParams.count = count;
        animationParams.index = index;
        animationParams.columnsCount = columns;
        // Ceiling division: 10 items in 3 columns give 4 rows.
        animationParams.rowsCount = (count + columns - 1) / columns;
        // For count 10, 3 columns and index 7, invertedIndex is 4, column is 2-1=1 and row is
        // 3-1=2. These equal 7%3 and 7/3, so placement matches plain row-major order.
        int invertedIndex = (animationParams.rowsCount * columns - 1) - index;
        animationParams.column = (columns - 1) - (invertedIndex % columns);
        animationParams.row = (animationParams.rowsCount - 1) - (invertedIndex / columns);
    }

    @Override
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        // Any other manager, null included, is rejected with ClassCastException.
        if (layoutManager instanceof GridLayoutManager) {
            super.setLayoutManager(layoutManager);
            return;
        }
        throw new ClassCastException("You should only use a GridLayoutManager with GridRecyclerView.");
    }
}
