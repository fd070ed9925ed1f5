package b.b.c;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

/**
 * Stand-in for AndroidX AlertDialog: a platform AlertDialog whose controller {@link #m} holds a
 * custom view that show() puts into the dialog. {@link a_2} is its Builder.
 */
public class g_2 extends AlertDialog {
    public final AlertController m = new AlertController();

    public g_2(Context context) {
        super(context);
    }

    @Override
    public void show() {
        if (m.h != null) {
            setView(m.h);
        }
        super.show();
    }

    /** Stand-in for AlertDialog.Builder: collects the params {@link #a} and creates the dialog. */
    public static class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        /** setPositiveButton */
        public a_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
            a.h = text;
            a.i = listener;
            return this;
        }

        /** create */
        public g_2 a() {
            g_2 dialog = new g_2(context);
            if (a.c != 0) {
                dialog.setIcon(a.c);
            }
            dialog.setTitle(a.e);
            if (a.g != null) {
                dialog.setMessage(a.g);
            }
            if (a.h != null) {
                dialog.setButton(BUTTON_POSITIVE, a.h, a.i);
            }
            if (a.j != null) {
                dialog.setButton(BUTTON_NEGATIVE, a.j, a.k);
            }
            return dialog;
        }
    }
}
