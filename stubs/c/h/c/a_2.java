package c.h.c;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Stand-in for MaterialDrawer's drawer listener, which passes a drawer's opening and closing on to
 * the listeners set on its builder; the builder here offers none, so nothing is passed on.
 */
public class a_2 implements DrawerLayout.DrawerListener {
    public final e_2 a;

    public a_2(e_2 builder) {
        a = builder;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
    }

    @Override
    public void onDrawerClosed(View drawerView) {
    }
}
