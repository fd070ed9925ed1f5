package c.h.c.i.e;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for MaterialDrawer's drawer item: makes its own view. */
public interface a_2 {
    /** The item's view, made for parent. */
    View k(Context context, ViewGroup parent);

    boolean isEnabled();
}
