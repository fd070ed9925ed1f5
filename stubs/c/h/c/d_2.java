package c.h.c;

import android.view.View;

/** Stand-in for MaterialDrawer's long-click listener of the drawer list; it leaves the long click unhandled. */
public class d_2 implements c.h.a.b_2.OnLongClickListener {
    public final e_2 a;

    public d_2(e_2 builder) {
        a = builder;
    }

    @Override
    public boolean onLongClick(View view, int position) {
        return false;
    }
}
