package androidx.recyclerview.widget;

/** Stand-in for AndroidX LinearLayoutManager: lays a RecyclerView's items out one to a row. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    private final int orientation;
    private final boolean reverseLayout;

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }
}
