package androidx.recyclerview.widget;

/** Stand-in for AndroidX LinearLayoutManager: lays a RecyclerView's items out one to a row. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    /** Rows run down the screen whatever the orientation and order asked for. */
    public LinearLayoutManager(int orientation, boolean reverseLayout) {
    }
}
