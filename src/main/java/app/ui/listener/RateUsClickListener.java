package app.ui.listener;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.app.lima.wwcmplay.MainActivity;

/**
 * Positive button of the rate dialog: opens the app's store page, in the store app when one is
 * installed and in the browser otherwise.
 */
public final class RateUsClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public RateUsClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
