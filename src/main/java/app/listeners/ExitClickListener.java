/*
 * On click, dismisses the given dialog and then finishes the given main activity, so one tap
 * closes both the dialog and that screen.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.dorviria.prankcall.fakecalling.prankvideocall.MainActivity_momo;

public final class ExitClickListener implements View.OnClickListener {
    public final MainActivity_momo activity;
    public final Dialog dialog;

    public ExitClickListener(MainActivity_momo activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
