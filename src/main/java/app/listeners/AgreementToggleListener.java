/*
 * Ties the agreement checkbox to the continue button: each check change shows or hides
 * activity.continueButton, and nothing happens while that field is still null.
 */
package app.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import com.dorviria.prankcall.fakecalling.prankvideocall.AgreementActivity_momo;

public final class AgreementToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final AgreementActivity_momo activity;

    public AgreementToggleListener(AgreementActivity_momo activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Button button = activity.continueButton;
        // The button may not be assigned yet, and returning early avoids a NullPointerException.
        if (button == null) {
            return;
        }
        // The button is only shown while the agreement is checked
        button.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
    }
}
