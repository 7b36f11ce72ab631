package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

/**
 * On click, removes every child of the given FrameLayout and then dismisses the dialog, the same
 * steps as kind 0 of DialogAnswerClickListener.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final FrameLayout frameLayout;
    public final Dialog dialog;

    public DialogDismissListener(FrameLayout frameLayout, Dialog dialog) {
        this.frameLayout = frameLayout;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        frameLayout.removeAllViews();
        dialog.dismiss();
    }
}
