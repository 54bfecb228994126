// Stand-in for com.brarefen.common.base.BaseRecylerAdapter (the maker's base library): a one-layout list adapter with item clicks.
package com.brarefen.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Each item is the layout given to the constructor; subclasses fill it in convert. The list given
 * to the constructor is used as it is (a null one becomes a new empty list).
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<MyRecylerViewHolder> {

    public interface OnItemClickLitener<T> {
        void onItemClick(View view, int position, T item);
    }

    protected List<T> mDatas;
    private final Context context;
    private final int layoutId;
    private OnItemClickLitener<T> onItemClickLitener;

    public BaseRecylerAdapter(Context context, List<T> datas, int layoutId) {
        this.context = context;
        this.mDatas = datas != null ? datas : new ArrayList<>();
        this.layoutId = layoutId;
    }

    public void setOnItemClickLitener(OnItemClickLitener<T> onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    /** Replaces the items with the given ones. */
    public void addAllAndClear(List<T> items) {
        List<T> copy = items != null ? new ArrayList<>(items) : new ArrayList<>();
        mDatas.clear();
        mDatas.addAll(copy);
        notifyDataSetChanged();
    }

    /** Appends the given items. */
    public void addAllItem(List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        mDatas.addAll(new ArrayList<>(items));
        notifyDataSetChanged();
    }

    public abstract void convert(MyRecylerViewHolder holder, int position);

    @Override
    public MyRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new MyRecylerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyRecylerViewHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickLitener == null) {
                return;
            }
            // When another adapter wraps this one (e.g. with a header row), the holder's adapter
            // position counts the wrapper's rows, so the position bound here is used instead.
            int pos = holder.getBindingAdapter() == this ? holder.getBindingAdapterPosition() : position;
            if (pos >= 0 && pos < mDatas.size()) {
                onItemClickLitener.onItemClick(v, pos, mDatas.get(pos));
            }
        });
        convert(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
