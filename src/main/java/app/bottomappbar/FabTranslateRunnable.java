package app.bottomappbar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomappbar.BottomAppBarTranslation;

/**
 * Calling run sets the view's X translation to the value the BottomAppBar computes, using the offset and animate flag
 * fixed at construction.
 */
public class FabTranslateRunnable implements Runnable {
        public final BottomAppBar bottomAppBar;
        public final ActionMenuView fabView;
        public final int offset;
        public final boolean animate;

        public FabTranslateRunnable(BottomAppBar bottomAppBar, ActionMenuView fabView, int offset, boolean animate) {
            this.bottomAppBar = bottomAppBar;
            this.fabView = fabView;
            this.offset = offset;
            this.animate = animate;
        }

        @Override
        public void run() {
            this.fabView.setTranslationX(BottomAppBarTranslation.actionMenuViewTranslationX(this.bottomAppBar, this.fabView, this.offset, this.animate));
        }
    }
