// Stand-in for XRecyclerView's com.jcodecraeer.xrecyclerview.XRecyclerView (written from the app's calls).
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView that asks its {@link LoadingListener} for more rows when scrolled to its last row
 * (once per arrival, not after {@code setNoMore(true)}) and for a refresh when pulled down at its
 * top; neither while a refresh or load is pending, that is until {@link #refreshComplete()} or
 * {@link #loadMoreComplete()}. The adapter it is given is wrapped in one that appends a footer row while there is a footer
 * text (the no-more text; the loading text while a load is pending); the given adapter's positions
 * stay as they are.
 */
public class XRecyclerView extends RecyclerView {
    private static final int TYPE_FOOTER = -10001;
    private static final float PULL_THRESHOLD_DP = 40f;

    private LoadingListener loadingListener;
    private WrapAdapter wrapAdapter;
    private boolean noMore;
    /** False after onLoadMore until the rows change or the list leaves its end. */
    private boolean loadMoreArmed = true;
    /** True from onLoadMore until loadMoreComplete: the footer then shows the loading text. */
    private boolean loadingMore;
    /** True from onRefresh until refreshComplete. */
    private boolean refreshing;
    private String loadingText = "";
    private String noMoreText = "";

    private float pullStartY;
    private boolean pulledEnough;

    public XRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public XRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadingListener(LoadingListener listener) {
        this.loadingListener = listener;
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        this.loadingMore = false;
        updateFooter();
    }

    public void refreshComplete() {
        refreshing = false;
    }

    public void loadMoreComplete() {
        loadingMore = false;
        updateFooter();
    }

    public void setFootViewText(String loading, String noMore) {
        this.loadingText = loading == null ? "" : loading;
        this.noMoreText = noMore == null ? "" : noMore;
        updateFooter();
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (wrapAdapter != null) {
            wrapAdapter.detachInner();
        }
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        loadMoreArmed = true;
        loadingMore = false;
        super.setAdapter(wrapAdapter);
        installFooterSpan(getLayoutManager());
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        super.setLayoutManager(layout);
        installFooterSpan(layout);
    }

    /** With a grid, the footer row spans the full width; other rows keep their span sizes. */
    private void installFooterSpan(LayoutManager layout) {
        if (!(layout instanceof GridLayoutManager)) {
            return;
        }
        final GridLayoutManager grid = (GridLayoutManager) layout;
        final GridLayoutManager.SpanSizeLookup previous = grid.getSpanSizeLookup();
        if (previous instanceof FooterSpanSizeLookup) {
            return;
        }
        grid.setSpanSizeLookup(new FooterSpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (wrapAdapter != null && wrapAdapter.isFooter(position)) {
                    return grid.getSpanCount();
                }
                return previous.getSpanSize(position);
            }
        });
    }

    private abstract static class FooterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        checkLoadMore();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    private void checkLoadMore() {
        if (wrapAdapter == null) {
            return;
        }
        if (!lastItemFullyShown()) {
            loadMoreArmed = true;
            return;
        }
        if (noMore || refreshing || loadingMore || !loadMoreArmed || loadingListener == null) {
            return;
        }
        loadMoreArmed = false;
        loadingMore = true;
        updateFooter();
        loadingListener.onLoadMore();
    }

    /**
     * True when the caller's last row is laid out with its bottom inside the list, so the list
     * cannot scroll further down (the footer may follow it). The scroll range RecyclerView
     * estimates is not used: with a grid and a footer row it is not exact.
     */
    private boolean lastItemFullyShown() {
        LayoutManager layout = getLayoutManager();
        int innerCount = wrapAdapter.inner.getItemCount();
        if (layout == null || innerCount == 0) {
            return false;
        }
        View last = layout.findViewByPosition(innerCount - 1);
        return last != null && layout.getDecoratedBottom(last) <= getHeight() - getPaddingBottom();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pullStartY = ev.getY();
                pulledEnough = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (canScrollVertically(-1)) {
                    // Not at the top yet: a pull counts from where the top is reached.
                    pullStartY = ev.getY();
                    pulledEnough = false;
                } else if (ev.getY() - pullStartY > PULL_THRESHOLD_DP * getResources().getDisplayMetrics().density) {
                    pulledEnough = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pulledEnough && !refreshing && !canScrollVertically(-1) && loadingListener != null) {
                    pulledEnough = false;
                    refreshing = true;
                    loadingListener.onRefresh();
                }
                pulledEnough = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                pulledEnough = false;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private String footerText() {
        if (noMore) {
            return noMoreText;
        }
        return loadingMore ? loadingText : "";
    }

    /**
     * Adds, rebinds or removes the footer row to match its text; deferred while the RecyclerView
     * is laying out or scrolling.
     */
    private void updateFooter() {
        WrapAdapter wrap = wrapAdapter;
        if (wrap == null) {
            return;
        }
        if (isComputingLayout()) {
            post(this::updateFooter);
            return;
        }
        boolean show = !footerText().isEmpty();
        int footerPosition = wrap.inner.getItemCount();
        if (show && !wrap.footerShown) {
            wrap.footerShown = true;
            wrap.notifyItemInserted(footerPosition);
        } else if (!show && wrap.footerShown) {
            wrap.footerShown = false;
            wrap.notifyItemRemoved(footerPosition);
        } else if (show) {
            wrap.notifyItemChanged(footerPosition);
        }
    }

    /** The rows changed: a new arrival at the end may load more again. */
    private void onInnerRowsChanged() {
        loadMoreArmed = true;
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Shows the caller's rows at their own positions, then the footer row while it has text (an
     * empty footer is no row at all, so rows inserted into an empty list start at the top).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private class WrapAdapter extends Adapter<ViewHolder> {
        final Adapter inner;
        boolean footerShown;
        private final AdapterDataObserver forward = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
                onInnerRowsChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
                onInnerRowsChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
                onInnerRowsChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + i, toPosition + i);
                }
            }
        };

        WrapAdapter(Adapter inner) {
            this.inner = inner;
            this.footerShown = !footerText().isEmpty();
            inner.registerAdapterDataObserver(forward);
        }

        void detachInner() {
            inner.unregisterAdapterDataObserver(forward);
        }

        boolean isFooter(int position) {
            return footerShown && position == inner.getItemCount();
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount() + (footerShown ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            return isFooter(position) ? TYPE_FOOTER : inner.getItemViewType(position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                TextView footer = new TextView(parent.getContext());
                footer.setGravity(Gravity.CENTER);
                int pad = Math.round(12 * parent.getResources().getDisplayMetrics().density);
                footer.setPadding(0, pad, 0, pad);
                footer.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new FooterHolder(footer);
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (holder instanceof FooterHolder) {
                ((TextView) holder.itemView).setText(footerText());
                return;
            }
            inner.onBindViewHolder(holder, position);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (holder instanceof FooterHolder || payloads.isEmpty()) {
                onBindViewHolder(holder, position);
            } else {
                inner.onBindViewHolder(holder, position, payloads);
            }
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            if (!(holder instanceof FooterHolder)) {
                inner.onViewRecycled(holder);
            }
        }
    }

    private static class FooterHolder extends ViewHolder {
        FooterHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
