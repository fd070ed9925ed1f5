package app.ui.listener;

import android.app.Activity;
import android.content.Intent;

import com.app.lima.wwcmplay.Inicio.Callback;
import com.app.lima.wwcmplay.MainActivity;
import com.app.lima.wwcmplay.MyApplication;

import java.util.Objects;

public final class InicioCallback implements MyApplication.OnAdCloseListener {
    public final Callback inicio;

    public InicioCallback(Callback inicio) {
        this.inicio = inicio;
    }

    @Override // com.app.lima.wwcmplay.MyApplication$OnAdCloseListener
    public final void onAdClosed() {
        Intent intent;
        Activity activity = inicio.activity;
        // Throws NullPointerException if the callback holds no activity.
        Objects.requireNonNull(activity);
        intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
