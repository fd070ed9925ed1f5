/*
 * Dialog click listener that ignores every click and keeps no state.
 */
package app.ui.listener;

import android.content.DialogInterface;

public class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
