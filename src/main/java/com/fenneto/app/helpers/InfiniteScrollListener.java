/*
 * Watches a RecyclerView's scrolling and asks the subclass for the next page when the last visible
 * row comes near the end. It tracks a page counter, the last item count seen and a loading flag. A
 * request sets loading, and the flag clears only when a later scroll sees more items than before.
 * This means no second request is made while a page is still arriving.
 */
package com.fenneto.app.helpers;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Calls onLoadMore when the list is scrolled to within a few items of its end, once per growth of
 * the item count. Loading is considered done as soon as the adapter holds more items than before.
 */
public abstract class InfiniteScrollListener extends RecyclerView.OnScrollListener {

    private static final int VISIBLE_THRESHOLD = 5;

    private final RecyclerView.LayoutManager layoutManager;
    private int visibleThreshold = VISIBLE_THRESHOLD;
    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    /**
     * Starts true, so nothing is requested until the first items arrive.
     */
    private boolean loading = true;

    public InfiniteScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public InfiniteScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // The threshold is measured in items, so a grid with 3 columns uses 15, which is five
        // rows' worth.
        visibleThreshold = VISIBLE_THRESHOLD * layoutManager.getSpanCount();
    }

    public InfiniteScrollListener(StaggeredGridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        visibleThreshold = VISIBLE_THRESHOLD * layoutManager.getSpanCount();
    }

    private int getLastVisibleItemPosition() {
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Each span reports its own last visible position, and the largest of them is the one
            // nearest the end.
            int[] positions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            int max = 0;
            for (int position : positions) {
                max = Math.max(max, position);
            }
            return max;
        }
        // GridLayoutManager extends LinearLayoutManager, so grids also take this path.
        return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();

        // The list was cleared: start over.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0;
            previousTotalItemCount = totalItemCount;
            // An emptied list waits for items again, while a list that shrank but still has items
            // may request at once.
            loading = totalItemCount == 0;
        }

        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }

        // With 20 items and a threshold of 5, any last visible position of 15 or more triggers,
        // since 15 + 5 > 20.
        if (!loading && getLastVisibleItemPosition() + visibleThreshold > totalItemCount) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            // If onLoadMore adds no items, loading stays true and nothing more is requested until
            // the item count changes.
            loading = true;
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
