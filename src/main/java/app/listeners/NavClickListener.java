/*
 * Navigation click handler chosen by kind. Kind 0 moves from MainActivity_momo to
 * VideoMainActivity_momo with a slide-from-right animation, and any other kind calls the video
 * screen's onBackPressed.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dorviria.prankcall.fakecalling.prankvideocall.MainActivity_momo;
import com.dorviria.prankcall.fakecalling.prankvideocall.R;
import com.dorviria.prankcall.fakecalling.prankvideocall.Ui.VideoMainActivity_momo;

public final class NavClickListener implements View.OnClickListener {
    public final Object target;
    /**
     * Any value other than 0 takes the default branch, so the target must then be a
     * VideoMainActivity_momo or the cast fails.
     */
    public final int kind;

    public NavClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default: {
                VideoMainActivity_momo main = (VideoMainActivity_momo) target;
                main.onBackPressed();
                break;
            }
            case 0: {
                MainActivity_momo main = (MainActivity_momo) target;
                main.startActivity(new Intent(main, VideoMainActivity_momo.class));
                main.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                break;
            }
        }
    }
}
