// Stand-in for com.brarefen.common.base.MyRecylerViewHolder (the maker's base library): a view holder that caches child lookups.
package com.brarefen.common.base;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MyRecylerViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public MyRecylerViewHolder(View itemView) {
        super(itemView);
    }

    /** The item view's descendant with this id (null if none), looked up once and then cached. */
    public View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) {
                views.put(viewId, view);
            }
        }
        return view;
    }
}
