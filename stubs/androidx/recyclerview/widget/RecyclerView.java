/* Stand-in for AndroidX RecyclerView (androidx.recyclerview): a ListView showing a RecyclerView adapter's rows. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.HashMap;
import java.util.Map;

/**
 * RecyclerView is a ViewGroup laid out by its LayoutManager; this stub is a ListView and ignores
 * the manager.
 */
public class RecyclerView extends ListView {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Rows are always a vertical list, as with a LinearLayoutManager. */
    public void setLayoutManager(LayoutManager layout) {
    }

    public <VH extends ViewHolder> void setAdapter(Adapter<VH> adapter) {
        // A null adapter throws here; RecyclerView accepts null to clear.
        adapter.rows = new Rows<>(adapter);
        setAdapter(adapter.rows);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        BaseAdapter rows;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            if (rows != null) {
                rows.notifyDataSetChanged();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }

    /** The list adapter: one view type, row views recycled with their holders. */
    private static final class Rows<VH extends ViewHolder> extends BaseAdapter {
        private final Adapter<VH> adapter;
        private final Map<View, VH> holders = new HashMap<>();

        Rows(Adapter<VH> adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getCount() {
            return adapter.getItemCount();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            VH holder = holders.get(convertView);
            if (holder == null) {
                // Every row gets view type 0; RecyclerView asks getItemViewType.
                holder = adapter.onCreateViewHolder(parent, 0);
                holders.put(holder.itemView, holder);
            }
            adapter.onBindViewHolder(holder, position);
            return holder.itemView;
        }
    }
}
