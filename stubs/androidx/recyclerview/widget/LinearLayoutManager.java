/* Stand-in for AndroidX LinearLayoutManager (androidx.recyclerview): vertical rows, the only layout. */
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
