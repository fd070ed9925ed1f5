/*
 * Switch listener that toggles MainActivity between "dark web" and "web". It writes
 * selectedModality, swaps the first menu icon, rebuilds the grid with setupGridView and saves the
 * choice with storeModality, passing true in both cases.
 */
package app.ui.listener;

import android.widget.CompoundButton;

import com.app.lima.wwcmplay.MainActivity;
import com.app.lima.wwcmplay.R;

public final class ThemeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;

    public ThemeSwitchListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Both branches run the same steps in a different order: the checked branch rebuilds the
        // grid before saving, and the unchecked one saves first.
        if (isChecked) {
            activity.selectedModality = "dark web";
            activity.menuIcons[0] = R.drawable.wweboscuro;
            activity.setupGridView();
            activity.storeModality(true, activity.selectedModality);
        } else {
            activity.selectedModality = "web";
            activity.storeModality(true, "web");
            activity.menuIcons[0] = R.drawable.wwebnormal;
            activity.setupGridView();
        }
    }
}
