/*
 * Click listener shared by two screens, with kind choosing the action at click time. Kind 0 opens
 * a share chooser carrying a store link to this app. Any other kind asks VideoMainActivity_momo to
 * start its 5000 ms timer through showInterstitialAndStart, then shows a toast.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dorviria.prankcall.fakecalling.prankvideocall.MainActivity_momo;
import com.dorviria.prankcall.fakecalling.prankvideocall.Ui.VideoMainActivity_momo;

public final class ShareClickListener implements View.OnClickListener {
    /**
     * Held as Object and cast only on click, so the activity passed in must match kind; a mismatch
     * fails with ClassCastException at the click, not at construction.
     */
    public final Object target;
    public final int kind;

    public ShareClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        target = activity;
    }

    @Override
    public final void onClick(View view) {
        // default is written before case 0, but a switch selects by value, so 0 still reaches its
        // own case.
        switch (kind) {
            default: {
                // Any kind other than 0 is the 5-second button of VideoMainActivity_momo.
                VideoMainActivity_momo main = (VideoMainActivity_momo) target;
                main.showInterstitialAndStart(5000);
                Toast.makeText(main, "5 Sec set", Toast.LENGTH_SHORT).show();
                break;
            }
            case 0: {
                MainActivity_momo share = (MainActivity_momo) target;
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                // The package name is read at click time, so the link follows whatever application
                // ID the app is built with.
                send.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + share.getPackageName());
                // createChooser shows the picker on every share instead of reusing a default app.
                share.startActivity(Intent.createChooser(send, "Share via"));
                break;
            }
        }
    }
}
