/** Stand-in for the ads SDK's internal request builder: keeps the test device ids. */
package c.f.b.b.g.a;

import java.util.ArrayList;
import java.util.List;

public class mt {
    /** Test device ids. */
    public final List<String> d = new ArrayList<>();
}
