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
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        Intent intent;
        MainActivity activity = this.activity;
        String appName = this.appName;
        Objects.requireNonNull(activity);
        // Positions 0 to 2 only choose the target and fall through to the shared startActivity at
        // the end.
        if (i == 0) {
            intent = new Intent(activity, WebviewActivity.class);
        } else if (i == 1) {
            intent = new Intent(activity, DirectActivity.class);
        } else if (i == 2) {
            intent = new Intent(activity, CleanerActivity.class);
        } else if (i == 3) {
            Intent statusIntent = new Intent(activity, StatusSplashActivity.class);
            activity.startActivity(statusIntent);
            return;
        } else if (i == 4) {
            Intent qrIntent = new Intent(activity, QrMainActivity.class);
            activity.startActivity(qrIntent);
            return;
        } else if (i == 5) {
            // The privacy page is loaded from the bundled assets, so it needs no network.
            WebView webView = new WebView(activity);
            webView.loadUrl("file:///android_asset/privacy_policy.html");
            LinearLayout linearLayout = new LinearLayout(activity);
            // 1 is LinearLayout.VERTICAL, so the web page sits above the app name.
            linearLayout.setOrientation(1);
            linearLayout.addView(webView);
            TextView textView = new TextView(activity);
            textView.setText(activity.getResources().getString(R.string.app_name));
            linearLayout.addView(textView);
            b.b.c.g_2.a_2 dialogBuilder = new b.b.c.g_2.a_2(activity);
            CharSequence text = textView.getText();
            AlertController.b_2 params = dialogBuilder.a;
            params.e = text;
            params.c = R.drawable.iconoap;
            dialogBuilder.b(activity.getResources().getString(R.string.close), null);
            b.b.c.g_2 dialog = dialogBuilder.a();
            AlertController alertController = dialog.m;
            // The layout is set on the built dialog's controller before show(), so it appears when
            // the dialog opens.
            alertController.h = linearLayout;
            alertController.i = 0;
            alertController.n = false;
            dialog.show();
            return;
        } else if (i == 6) {
            Intent shareIntent = new Intent().setAction("android.intent.action.SEND");
            shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", activity.getPackageName());
            shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", activity.getPackageName());
            shareIntent.addFlags(524288);
            // Walk the context wrappers to find the calling activity
            Context context = activity;
            Activity callingActivity = null;
            // Stops at the first Activity in the wrapper chain. If the chain ends at a non-wrapper
            // context, callingActivity stays null and the calling-activity extras are left out.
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
            shareIntent.putExtra("android.intent.extra.TEXT", activity.getResources().getString(R.string.appShare) + "\nhttp://play.google.com/store/apps/details?id=" + activity.getPackageName());
            shareIntent.setAction("android.intent.action.SEND");
            // The stream extra and clip data are cleared so only plain text is shared.
            shareIntent.removeExtra("android.intent.extra.STREAM");
            shareIntent.setClipData(null);
            // -2 has every bit set except the lowest, so this clears only flag bit 0,
            // FLAG_GRANT_READ_URI_PERMISSION. No URI access is granted.
            shareIntent.setFlags(shareIntent.getFlags() & -2);
            activity.startActivity(Intent.createChooser(shareIntent, chooserTitle));
            return;
        } else if (i == 7) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setIcon(R.drawable.calificar);
            builder.setTitle("Rate " + appName);
            RateUsClickListener rateUsClickListener = new RateUsClickListener(activity);
            String rateLabel = activity.getResources().getString(R.string.rateus);
            // The negative button uses the shared DismissListener, which only closes the dialog.
            AlertDialog.Builder positiveButton = builder.setPositiveButton(rateLabel, rateUsClickListener).setNegativeButton(R.string.nogracias, DismissListener.INSTANCE);
            positiveButton.create().show();
            return;
        } else if (i == 8) {
            Intent emailIntent = new Intent("android.intent.action.SEND");
            String developerMail = activity.getResources().getString(R.string.developermail);
            String reportLabel = activity.getResources().getString(R.string.report);
            String appLabel = activity.getResources().getString(R.string.app_name);
            // 8 is only the initial capacity. The builder grows to fit "report name".
            StringBuilder subject = new StringBuilder(8);
            subject.append(reportLabel);
            subject.append(" ");
            subject.append(appLabel);
            emailIntent.putExtra("android.intent.extra.SUBJECT", subject.toString());
            // EXTRA_EMAIL expects an array of addresses, even for a single recipient.
            emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{developerMail});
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
