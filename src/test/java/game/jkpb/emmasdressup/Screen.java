package game.jkpb.emmasdressup;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

/**
 * Hosts MainActivity as the device would: create, start, resume, and the app's async tasks run to
 * their end on a background thread that the test lets go.
 */
final class Screen {
    final ActivityController<MainActivity> controller;
    final MainActivity activity;
    private final PausedExecutorService background = new PausedExecutorService();

    Screen() {
        ShadowPausedAsyncTask.overrideExecutor(background);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle();
    }

    /** Runs the pending background work and what it posts back, then lets animations end. */
    Screen settle() {
        do {
            background.runAll();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        } while (background.hasQueuedTasks());
        return this;
    }

    <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    Screen click(int id) {
        view(id).performClick();
        return settle();
    }

    /** The selector's item at position, scrolled into view. */
    View item(int position) {
        return shownAt(R.id.selector_recycler_view, position);
    }

    /** The saved panel's card at position, scrolled into view. */
    View card(int position) {
        return shownAt(R.id.saved_coordinates_recycler_view, position);
    }

    private View shownAt(int listId, int position) {
        RecyclerView list = view(listId);
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    Screen back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        return settle();
    }

    Bitmap picture() {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }
}
