/*
 * Drives a menu list: each tapped position opens a tool screen, a dialog or a chooser from the
 * MainActivity it was built with. Positions 0 to 2 only choose the Intent and share one
 * startActivity call at the end, while 3 to 8 do their own work and return. Any other position
 * does nothing. The appName given at construction is used only in the title of the rating dialog.
 */
package app.ui.listener;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

import com.app.lima.wwcmplay.MainActivity;
import com.app.lima.wwcmplay.R;
import com.app.lima.wwcmplay.tools.DirectActivity;
import com.app.lima.wwcmplay.tools.WebviewActivity;
import com.app.lima.wwcmplay.tools.cleaner.CleanerActivity;
import com.app.lima.wwcmplay.tools.qrlite.QrMainActivity;
import com.app.lima.wwcmplay.tools.statusdownloader.StatusSplashActivity;

import java.util.Objects;

public final class MenuItemClickListener implements AdapterView.OnItemClickListener {
    public final MainActivity activity;
    public final String appName;

    public MenuItemClickListener(MainActivity mainActivity, String appName) {
        activity = mainActivity;
        this.appName = appName;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent;
        Objects.requireNonNull(activity);
        // Only position decides the action, and the view and id arguments are ignored.
        if (position == 0) {
            intent = new Intent(activity, WebviewActivity.class);
        } else if (position == 1) {
            intent = new Intent(activity, DirectActivity.class);
        } else if (position == 2) {
            intent = new Intent(activity, CleanerActivity.class);
        } else if (position == 3) {
            activity.startActivity(new Intent(activity, StatusSplashActivity.class));
            return;
        } else if (position == 4) {
            activity.startActivity(new Intent(activity, QrMainActivity.class));
            return;
        } else if (position == 5) {
            // Position 5 shows the bundled privacy policy page in a WebView, placed in a vertical
            // layout above a TextView holding the app name, inside a dialog whose one button uses
            // the close string and passes a null listener.
            WebView webView = new WebView(activity);
            webView.loadUrl("file:///android_asset/privacy_policy.html");
            LinearLayout linearLayout = new LinearLayout(activity);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.addView(webView);
            TextView textView = new TextView(activity);
            textView.setText(activity.getResources().getString(R.string.app_name));
            linearLayout.addView(textView);
            b.b.c.g_2.a_2 dialogBuilder = new b.b.c.g_2.a_2(activity);
            // The app name is copied from textView into the builder params, together with the
            // iconoap drawable, before the dialog is built.
            CharSequence text = textView.getText();
            AlertController.b_2 params = dialogBuilder.a;
            params.e = text;
            params.c = R.drawable.iconoap;
            dialogBuilder.b(activity.getResources().getString(R.string.close), null);
            b.b.c.g_2 dialog = dialogBuilder.a();
            // linearLayout is handed to the built dialog's controller before show is called.
            AlertController alertController = dialog.m;
            alertController.h = linearLayout;
            alertController.i = 0;
            alertController.n = false;
            dialog.show();
            return;
        } else if (position == 6) {
            // Position 6 builds a plain-text share. The calling package is added under both the
            // androidx and the older support-library keys, so a receiver reading either key finds
            // it.
            Intent shareIntent = new Intent().setAction(Intent.ACTION_SEND);
            shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", activity.getPackageName());
            shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", activity.getPackageName());
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            // Walk the context wrappers to find the calling activity
            Context context = activity;
            Activity callingActivity = null;
            // Ends on the first Activity found while unwrapping base contexts, or with null once a
            // context is not a ContextWrapper. Only a found activity adds the calling-component
            // extras.
            while (true) {
                if (!(context instanceof ContextWrapper)) {
                    break;
                } else if (context instanceof Activity) {
                    callingActivity = (Activity) context;
                    break;
                } else {
                    context = ((ContextWrapper) context).getBaseContext();
                }
            }
            if (callingActivity != null) {
                ComponentName componentName = callingActivity.getComponentName();
                shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
                shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
            }
            shareIntent.setType("text/plain");
            String chooserTitle = activity.getResources().getString(R.string.sharevia);
            // The shared text is the appShare string, a line break and the store page address
            // built from the package name.
            shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.appShare) + "\nhttp://play.google.com/store/apps/details?id=" + activity.getPackageName());
            shareIntent.setAction(Intent.ACTION_SEND);
            // Any stream extra and any clip data are cleared so the share carries only the text.
            shareIntent.removeExtra(Intent.EXTRA_STREAM);
            shareIntent.setClipData(null);
            // No URI read access is granted.
            shareIntent.setFlags(shareIntent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(shareIntent, chooserTitle));
            return;
        } else if (position == 7) {
            // Position 7 asks for a rating. The positive button is handled by RateUsClickListener
            // and the negative one only dismisses the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setIcon(R.drawable.calificar);
            builder.setTitle("Rate " + appName);
            RateUsClickListener rateUsClickListener = new RateUsClickListener(activity);
            String rateLabel = activity.getResources().getString(R.string.rateus);
            builder.setPositiveButton(rateLabel, rateUsClickListener).setNegativeButton(R.string.nogracias, DismissListener.INSTANCE).create().show();
            return;
        } else if (position == 8) {
            // Position 8 opens a mail chooser. The subject is the report string, a space and the
            // app name, the single recipient is the developermail string, and type message/rfc822
            // marks the content as a mail message.
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            String developerMail = activity.getResources().getString(R.string.developermail);
            String reportLabel = activity.getResources().getString(R.string.report);
            String appLabel = activity.getResources().getString(R.string.app_name);
            String subject = reportLabel + " " + appLabel;
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{developerMail});
            emailIntent.setType("message/rfc822");
            String emailChooserTitle = activity.getResources().getString(R.string.slemail);
            Intent chooser = Intent.createChooser(emailIntent, emailChooserTitle);
            activity.startActivity(chooser);
            return;
        } else {
            return;
        }
        activity.startActivity(intent);
    }
}
