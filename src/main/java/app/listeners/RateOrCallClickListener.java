package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dorviria.prankcall.fakecalling.prankvideocall.MainActivity_momo;
import com.dorviria.prankcall.fakecalling.prankvideocall.Ui.VideoCallActivity_momo;
import com.dorviria.prankcall.fakecalling.prankvideocall.Ui.VideoMainActivity_momo;

public final class RateOrCallClickListener implements View.OnClickListener {
    public final Object target;
    /**
     * Kind 0 expects a MainActivity_momo target and every other value a VideoMainActivity_momo,
     * and a mismatch fails at the cast.
     */
    public final int kind;

    public RateOrCallClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default: {
                VideoMainActivity_momo main = (VideoMainActivity_momo) target;
                main.startActivity(new Intent(main, VideoCallActivity_momo.class));
                break;
            }
            case 0: {
                MainActivity_momo rate = (MainActivity_momo) target;
                try {
                    rate.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + rate.getPackageName())));
                }
                catch (ActivityNotFoundException e) {
                    // No store app installed, fall back to the web page
                    rate.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + rate.getPackageName())));
                }
                break;
            }
        }
    }
}
