package com.mikepenz.materialize.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** Stand-in for Materialize's ScrimInsetsRelativeLayout: a plain RelativeLayout, without the inset scrim. */
public class ScrimInsetsRelativeLayout extends RelativeLayout {
    public ScrimInsetsRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
