/** Stand-in for the Remote Config callable that applies settings to an instance. */
package c.f.e.z;

import java.util.concurrent.Callable;

public class b_2 implements Callable<Void> {
    private final l remoteConfig;
    private final q settings;

    public b_2(l remoteConfig, q settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.settings = settings;
        return null;
    }
}
