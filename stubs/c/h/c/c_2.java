package c.h.c;

import android.view.View;

/** Stand-in for MaterialDrawer's click listener of the drawer list; it leaves the click unhandled. */
public class c_2 implements c.h.a.b_2.OnClickListener {
    public final e_2 a;

    public c_2(e_2 builder) {
        a = builder;
    }

    @Override
    public boolean onClick(View view, int position) {
        return false;
    }
}
