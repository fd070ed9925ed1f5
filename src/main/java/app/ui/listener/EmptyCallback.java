/*
 * Ad-close listener whose constructor ignores its AppOpenAdManager argument and whose onAdClosed
 * does nothing, so a closed ad triggers no action.
 */
package app.ui.listener;

import com.app.lima.wwcmplay.MyApplication;

public class EmptyCallback implements MyApplication.OnAdCloseListener {

    public EmptyCallback(MyApplication.AppOpenAdManager appOpenAdManager) {
    }

    @Override // com.app.lima.wwcmplay.MyApplication.OnAdCloseListener
    public void onAdClosed() {
    }
}
