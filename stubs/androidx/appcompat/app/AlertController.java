package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

/**
 * Stand-in for AndroidX AlertController: only the custom-view fields the callers set; the dialog
 * ({@code b.b.c.g_2}) applies them. {@link b_2} stands for its AlertParams.
 */
public class AlertController {
    /** Custom view. */
    public View h;
    /** Custom view layout resource id. */
    public int i;
    /** Whether view spacing was given. */
    public boolean n;

    /** Stand-in for AlertController.AlertParams: what the builder collects. */
    public static class b_2 {
        /** Icon resource id. */
        public int c;
        /** Title. */
        public CharSequence e;
        /** Message. */
        public CharSequence g;
        /** Positive button text and listener. */
        public CharSequence h;
        public DialogInterface.OnClickListener i;
        /** Negative button text and listener. */
        public CharSequence j;
        public DialogInterface.OnClickListener k;
    }
}
