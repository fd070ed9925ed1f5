package c.h.c;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;

/** Stand-in for MaterialDrawer's UI utilities: window flags, themed colours, status bar height. */
public class f_2 {
    /** Sets or clears a window flag of the activity. */
    public static void I(Activity activity, int flag, boolean on) {
        if (on) {
            activity.getWindow().addFlags(flag);
        } else {
            activity.getWindow().clearFlags(flag);
        }
    }

    /** The theme's colour for attr, or the colour resource fallbackColorRes when the theme has none. */
    public static int r(Context context, int attr, int fallbackColorRes) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return context.getColor(fallbackColorRes);
    }

    /** The status bar height from the platform's "status_bar_height" dimension, or 0. */
    public static int q(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
