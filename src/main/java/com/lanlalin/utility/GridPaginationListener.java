package com.lanlalin.utility;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GridPaginationListener extends RecyclerView.OnScrollListener {

    private static final int PAGE_SIZE = 10;

    public static final int PAGE_START = 1;
    private final GridLayoutManager layoutManager;

    /**
     * @param layoutManager the {@link GridLayoutManager} of the observed list.
     */
    public GridPaginationListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /** Loads more items once the end of the list is visible and at least a page is loaded */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        // While the end stays visible, every scroll event can call loadMoreItems. isLoading must
        // become true as soon as a load starts.
        if (!isLoading() && !isLastPage()) {
            // Fires when the last item is on screen. For example, first visible 12 plus 8 visible
            // reaches a total of 20. Lists shorter than PAGE_SIZE never trigger it, and an empty
            // list gives -1 and is excluded.
            if ((visibleItemCount + firstVisibleItemPosition >= totalItemCount)
                    && firstVisibleItemPosition >= 0 && totalItemCount >= PAGE_SIZE) {
                loadMoreItems();
            }
        }
    }

    protected abstract void loadMoreItems();

    public abstract boolean isLastPage();
    public abstract boolean isLoading();
}
