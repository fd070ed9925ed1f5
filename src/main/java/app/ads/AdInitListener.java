/*
 * Empty ad-initialization callback that ignores its AdManager argument and the reported status.
 */
package app.ads;

import c.f.b.b.a.z.b_2;
import c.f.b.b.a.z.c_2;

public class AdInitListener implements c_2 {
    public AdInitListener(AdManager adManager) {

    }

    @Override
    public void a(b_2 initializationStatus) {

    }

}
