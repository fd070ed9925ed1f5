package c.h.c;

import android.view.View;

/**
 * Stand-in for MaterialDrawer's click listener of the sticky footer items (each item view's tag is
 * its drawer item); the builder here offers no item-click listener to tell, so a click does nothing.
 */
public class b_2 implements View.OnClickListener {
    public final e_2 a;

    public b_2(e_2 builder) {
        a = builder;
    }

    @Override
    public void onClick(View view) {
    }
}
