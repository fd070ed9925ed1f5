/** Stand-in for the Play Services banner AdView: an empty FrameLayout that keeps its size and unit id. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.f.b.b.a.f_2;
import c.f.b.b.a.g_2;

/** Shows no ad content. */
public class AdView extends FrameLayout {
    private g_2 adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public g_2 getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** loadAd: there is no ad server, so nothing loads. */
    public void a(f_2 request) {
    }
}
