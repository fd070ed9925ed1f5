package app.ui.listener;

import android.content.pm.PackageManager;

import c.f.e.z.l;

import com.app.lima.wwcmplay.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Map;

/**
 * Runs when the Remote Config fetch completes. When a newer version than the installed one is
 * published it shows UpdateDialog, which can be closed only while the installed version is not
 * below force_update_version.
 */
public final class RemoteConfigListener implements OnCompleteListener<Boolean> {
    public final MainActivity activity;
    public final Map<String, String> defaults;

    public RemoteConfigListener(MainActivity mainActivity, Map<String, String> defaults) {
        activity = mainActivity;
        this.defaults = defaults;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        int versionCode;
        try {
            versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        if (versionCode < Integer.parseInt(value("latest_version"))) {
            boolean closable = versionCode >= Integer.parseInt(value("force_update_version"));
            activity.updateDialog = new UpdateDialog(activity, value("update_title"),
                    value("update_description"), closable, value("force_u_url"));
            activity.updateDialog.show();
        }
    }

    // The fetched or stored value, or the map's default when Remote Config has none.
    public String value(String key) {
        String value = l.c().d(key);
        return value.isEmpty() ? defaults.get(key) : value;
    }
}
