package c.h.c;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.materialize.view.ScrimInsetsRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for MaterialDrawer's DrawerBuilder: the plain fields its caller fills in and reads. */
public class e_2 {
    /** Set once the builder has been used. */
    public boolean a;
    public Activity b;
    /** The drawer list's layout manager. */
    public RecyclerView.LayoutManager c;
    /** The root view the drawer goes into. */
    public ViewGroup d;
    public DrawerLayout e;
    /** The slider holding the drawer list. */
    public ScrimInsetsRelativeLayout f;
    /** The drawer's gravity, Gravity.START. */
    public Integer g = Gravity.START;
    /** The sticky footer. */
    public ViewGroup j;
    /** The sticky footer's shadow. */
    public View k;
    /** The drawer list. */
    public RecyclerView l;
    public c.h.a.b_2 m = new c.h.a.b_2();
    public RecyclerView.ItemAnimator q = new RecyclerView.ItemAnimator();
    /** The sticky footer's items. */
    public List<c.h.c.i.e.a_2> r = new ArrayList<>();
}
