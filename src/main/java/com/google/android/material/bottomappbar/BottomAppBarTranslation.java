/*
 * Sits in BottomAppBar's own package so it can reach the protected getActionMenuViewTranslationX;
 * the static method forwards its arguments and returns the result unchanged.
 */
package com.google.android.material.bottomappbar;

import androidx.appcompat.widget.ActionMenuView;

/**
 * Gives app code the action menu translation that BottomAppBar computes, which it keeps protected.
 */
public final class BottomAppBarTranslation {
    private BottomAppBarTranslation() {
    }

    public static int actionMenuViewTranslationX(BottomAppBar bar, ActionMenuView actionMenuView,
                                                 int fabAlignmentMode, boolean fabAttached) {
        return bar.getActionMenuViewTranslationX(actionMenuView, fabAlignmentMode, fabAttached);
    }
}
