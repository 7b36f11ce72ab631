package app.callscreen;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.dorviria.prankcall.fakecalling.prankvideocall.Ui.VoiceMainActivity_momo;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceMainBackClickListener implements android.view.View.OnClickListener {
    public final VoiceMainActivity_momo activity;

    public VoiceMainBackClickListener(VoiceMainActivity_momo voiceMainActivity) {
        this.activity = voiceMainActivity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.activity;
        int defaultValue = VoiceMainActivity_momo.DEFAULT;

        // The activity is checked under the name "this$0" before its back dispatcher is called.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
