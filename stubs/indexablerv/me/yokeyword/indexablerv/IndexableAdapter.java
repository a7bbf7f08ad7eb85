// Stand-in for indexablerv's IndexableAdapter (me.yokeyword.indexablerv): holds the items of an
// IndexableLayout and makes and binds its letter-title rows and item rows.
package me.yokeyword.indexablerv;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class IndexableAdapter<T extends IndexableEntity> {
    private List<T> items = new ArrayList<>();
    private Runnable onChanged;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        items = datas == null ? new ArrayList<>() : datas;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    /** Makes the layout index and show the items again. */
    public void notifyDataSetChanged() {
        if (onChanged != null) {
            onChanged.run();
        }
    }

    void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }
}
