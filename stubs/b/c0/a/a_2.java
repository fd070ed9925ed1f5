package b.c0.a;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for AndroidX PagerAdapter: supplies the pages of a ViewPager. */
public abstract class a_2 {
    /** destroyItem: removes the page made for position. */
    public abstract void a(ViewGroup container, int position, Object object);

    /** getCount: the number of pages. */
    public abstract int c();

    /** instantiateItem: makes the page for position, adds its view to container and returns its key. */
    public abstract Object e(ViewGroup container, int position);

    /** isViewFromObject: whether view is the page of the given key. */
    public abstract boolean f(View view, Object object);
}
