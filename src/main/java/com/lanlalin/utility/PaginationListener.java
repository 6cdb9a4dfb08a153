/*
 * Asks a subclass to load another page when a RecyclerView using a LinearLayoutManager scrolls to
 * its last item. The subclass keeps the loading and last-page state. Every scroll event rechecks
 * the condition, so isLoading should report true as soon as loadMoreItems starts, or the load is
 * requested again.
 */
package com.lanlalin.utility;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationListener extends RecyclerView.OnScrollListener {
    private final LinearLayoutManager layoutManager;
    private static final int PAGE_SIZE = 10;

    public PaginationListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        // This position is negative when nothing is laid out, and lists with fewer than PAGE_SIZE
        // items never load more. For example, with 10 items, 4 first visible and 6 visible, 6 + 4
        // >= 10 is true and a load is requested.
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        // Load the next page once the end of the list is visible
        if (!isLoading() && !isLastPage() &&
                (visibleItemCount + firstVisibleItemPosition) >= totalItemCount &&
                firstVisibleItemPosition >= 0 && totalItemCount >= PAGE_SIZE) {
            loadMoreItems();
        }
    }

    public static final int PAGE_START = 1;

    protected abstract void loadMoreItems();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();
}
