package b.n.b;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX Fragment: a plain object that its host activity attaches by hand
 * ({@link #attach}) and resumes by calling {@link #c0()} from its own onResume.
 */
public class m {
    /** Set by c0 (the "super was called" flag). */
    public boolean O;
    private Activity host;

    /** onCreateView */
    public View P(LayoutInflater inflater, ViewGroup container, Bundle saved) {
        return null;
    }

    /** onViewCreated */
    public void g0(View view, Bundle saved) {
    }

    /** onResume */
    public void c0() {
        O = true;
    }

    /** getActivity */
    public final Activity g() {
        return host;
    }

    /** requireContext */
    public final Context m0() {
        return host;
    }

    /** getResources */
    public final Resources y() {
        return host.getResources();
    }

    /** startActivity through the host */
    public final void z0(Intent intent) {
        host.startActivity(intent);
    }

    /**
     * What FragmentManager does for a hosted fragment: keeps the host, inflates P into container
     * (adds the view to it), calls g0, and returns the view.
     */
    public final View attach(Activity host, ViewGroup container) {
        this.host = host;
        View view = P(host.getLayoutInflater(), container, null);
        if (view != null) {
            container.addView(view);
            g0(view, null);
        }
        return view;
    }
}
