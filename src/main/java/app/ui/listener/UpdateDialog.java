/*
 * Shows an update prompt whose title, message, close option and url come from the constructor.
 * onCreate inflates activity_actualiza, hides the close icon when closable is false, hides the
 * title or message when that text is null or empty, and wires the update button to open url.
 * title, message and closable are read only in onCreate, while the button reads context and url at
 * click time.
 */
package app.ui.listener;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.lima.wwcmplay.R;

public class UpdateDialog extends Dialog {
    public Context context;
    public ImageView closeButton;
    public boolean closable;
    public String message;
    public TextView messageView;
    public String title;
    public TextView titleView;
    public TextView updateButton;
    public String url;

    public UpdateDialog(Context context, String title, String message, boolean closable, String url) {
        super(context);
        this.context = context;
        this.title = title;
        this.message = message;
        this.url = url;
        this.closable = closable;
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requestWindowFeature must come before setContentView, or the platform throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_actualiza);
        this.titleView = findViewById(R.id.tvTitle);
        this.messageView = findViewById(R.id.tvMessage);
        this.updateButton = findViewById(R.id.tvUpdateNow);
        this.closeButton = findViewById(R.id.ivClose);
        if (this.closable) {
            this.closeButton.setVisibility(View.VISIBLE);
        } else {
            this.closeButton.setVisibility(View.GONE);
        }
        // The close listener is set even when the icon is hidden, and a gone view takes no taps.
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UpdateDialog.this.dismiss();
            }
        });
        // TextUtils.isEmpty is true for null and for "", so a missing title removes its view
        // instead of leaving a blank space.
        if (!TextUtils.isEmpty(this.title)) {
            this.titleView.setText(this.title);
        } else {
            this.titleView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(this.message)) {
            // Shown as given, so a "%" in it stays as it is.
            this.messageView.setText(this.message);
        } else {
            this.messageView.setVisibility(View.GONE);
        }
        this.updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Opens the stored url with whatever app handles ACTION_VIEW for it; with none,
                    // the app's store page on the web.
                    UpdateDialog.this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(UpdateDialog.this.url)));
                } catch (ActivityNotFoundException unused) {
                    // If the store page has no handler either, this second startActivity throws
                    // out of the click handler.
                    UpdateDialog.this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + UpdateDialog.this.context.getPackageName())));
                }
            }
        });
    }
}
