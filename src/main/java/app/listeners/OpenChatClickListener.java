/*
 * Opens the UserChat screen from the main activity for a fixed user, then plays the
 * slide-from-right transition. The extras carry id 1, the top_bar_txt string as the name, and the
 * texts "online" and "Typing".
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorviria.prankcall.fakecalling.prankvideocall.MainActivity_momo;
import com.dorviria.prankcall.fakecalling.prankvideocall.R;
import com.dorviria.prankcall.fakecalling.prankvideocall.Ui.UserChat;

public final class OpenChatClickListener implements View.OnClickListener {
    public final MainActivity_momo activity;

    public OpenChatClickListener(MainActivity_momo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, UserChat.class);
        // USER_ID is stored as an int, so it has to be read back with an int getter under the same
        // key.
        intent.putExtra("USER_ID", 1);
        intent.putExtra("USER_NAME", activity.getResources().getString(R.string.top_bar_txt));
        intent.putExtra("USER_ONLINE", "online");
        intent.putExtra("USER_TYPING", "Typing");
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }
}
