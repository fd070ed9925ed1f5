/*
 * Shared stateless click listener that closes whichever dialog it is attached to, whatever button
 * was pressed.
 */
package app.ui.listener;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener INSTANCE = new DismissListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
