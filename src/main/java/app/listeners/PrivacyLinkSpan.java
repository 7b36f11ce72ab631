/*
 * Clickable span for the agreement text that opens the priv_link string resource in a viewing app
 * and draws itself underlined.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dorviria.prankcall.fakecalling.prankvideocall.AgreementActivity_momo;
import com.dorviria.prankcall.fakecalling.prankvideocall.R;

public final class PrivacyLinkSpan extends ClickableSpan {
    public final AgreementActivity_momo activity;

    public PrivacyLinkSpan(AgreementActivity_momo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View textView) {
        // If no installed app can handle the link, startActivity throws ActivityNotFoundException,
        // and the catch below swallows it so the tap does nothing.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getResources().getString(R.string.priv_link)));
            activity.startActivity(intent);

        } catch (ActivityNotFoundException ignored) {
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super applies the paint's link color and default underline, and the call below then
        // forces the underline on.
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
    }
}
