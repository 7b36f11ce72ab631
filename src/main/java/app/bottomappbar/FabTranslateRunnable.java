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
        public final ActionMenuView actionMenuView;
        public final int offset;
        public final boolean animate;

        public FabTranslateRunnable(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int offset, boolean animate) {
            this.bottomAppBar = bottomAppBar;
            this.actionMenuView = actionMenuView;
            this.offset = offset;
            this.animate = animate;
        }

        @Override
        public void run() {
            this.actionMenuView.setTranslationX(BottomAppBarTranslation.actionMenuViewTranslationX(this.bottomAppBar, this.actionMenuView, this.offset, this.animate));
        }
    }
