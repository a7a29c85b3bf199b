package com.zendenex.earnmoney.LatestVideo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A {@link RecyclerView.OnScrollListener} that watches the scroll position of a {@link RecyclerView} using its
 * {@link LinearLayoutManager} and calls {@link #onLoadMore(int)} when more content should be loaded.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Just for referencing purposes. This is to provide info about the items on the {@link
     * RecyclerView}.
     */
    int visibleItemCount, totalItemCount, firstVisibleItem;
    // The current page of the {@link RecyclerView}
    private int currentPage = 1;
    private LinearLayoutManager layoutManager;
    // True if we are still waiting for content to load.
    private boolean loading = true;
    // Count recorded when the last load was considered finished
    private int previousTotal = 0;
    // Extra margin of items before onLoadMore(int) is invoked.
    private int visibleThreshold = 1;

    /**
     * Pass the {@link LinearLayoutManager} of your {@link RecyclerView} for this constructor.
     *
     * @param layoutManager The {@link LinearLayoutManager} used by your {@link RecyclerView}.
     */
    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Obtain the properties of the recycler view and see if we need to call onLoadMore(int)
        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = layoutManager.getItemCount();
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

        // An empty view also resets the state, for example after the list is cleared for a
        // refresh.
        if (visibleItemCount == 0) {
            // No items are visible, reset the loading state.
            previousTotal = 0;
            loading = true;
        }

        // Loading ends only once the first visible position is more than one past previousTotal.
        // For example, previousTotal 0 needs firstVisibleItem 2.
        if (loading) {
            if (firstVisibleItem > previousTotal + 1) {
                loading = false;
                previousTotal = firstVisibleItem;
            }
        }

        // loading is set back to true after each call, so at most one onLoadMore runs until the
        // gate above reopens.
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
            // currentPage starts at 1, so the first call passes page 2.
            currentPage++;
            onLoadMore(currentPage);
            loading = true;
        }
    }

    /**
     * Called whenever it is time to load more content on the {@link RecyclerView}.
     *
     * @param page The current page of the {@link RecyclerView} to be loaded
     */
    public abstract void onLoadMore(int page);

}
