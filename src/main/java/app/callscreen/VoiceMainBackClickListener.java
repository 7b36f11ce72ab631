/*
 * Sends a click on the back control through the activity's OnBackPressedDispatcher, so registered
 * back callbacks run just as they would for a system back press.
 */
package app.callscreen;

import android.view.View;


import com.dorviria.prankcall.fakecalling.prankvideocall.Ui.VoiceMainActivity_momo;


public final class VoiceMainBackClickListener implements android.view.View.OnClickListener {
    public final VoiceMainActivity_momo activity;

    public VoiceMainBackClickListener(VoiceMainActivity_momo voiceMainActivity) {
        this.activity = voiceMainActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
