package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import android.widget.Toast;

import com.dorviria.prankcall.fakecalling.prankvideocall.MainActivity_momo;
import com.dorviria.prankcall.fakecalling.prankvideocall.R;
import com.dorviria.prankcall.fakecalling.prankvideocall.Ui.VideoMainActivity_momo;

public final class MainActionClickListener implements View.OnClickListener
{
    public final Object target;
    /**
     * target is cast to MainActivity_momo for kind 0 and to VideoMainActivity_momo for any other
     * value, so the two must match.
     */
    public final int kind;

    public MainActionClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default: {
                VideoMainActivity_momo main = (VideoMainActivity_momo) target;
                main.showInterstitialAndStart(10000);
                Toast.makeText(main, "10 Sec set", Toast.LENGTH_SHORT).show();
                break;
            }
            case 0: {
                MainActivity_momo main = (MainActivity_momo) target;
                String uri = main.getResources().getString(R.string.priv_link);
                if (!uri.startsWith("https://") && !uri.startsWith("http://")){
                    Toast.makeText(main, "Invalid Url", Toast.LENGTH_SHORT).show();
                }
                else {
                    Uri webaddress = Uri.parse(uri);
                    Intent gotoweb = new Intent(Intent.ACTION_VIEW, webaddress);
                    main.startActivity(gotoweb);
                }
                break;
            }
        }
    }
}
