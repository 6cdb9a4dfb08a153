/*
 * Robolectric tests of the news tab inside the bottom-navigation main activity: the four category
 * tabs, each tab's post list, paging, and an article's detail screen with its suggested articles.
 * openNewsTab builds the main activity, selects the news item and waits until the tab layout holds
 * four tabs. tabList finds a tab's child fragment by its tabName argument and returns null until
 * that fragment has a view, so callers wait on it before use. title scrolls a row into place and
 * runs the main looper so its holder is bound before the text is read; try-with-resources closes
 * each activity controller.
 */
package com.lanlalin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.lanlalin.activities.BottomActivityMain;
import com.lanlalin.activities.NewsInDetail;
import com.lanlalin.fragments.NewsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NewsTest extends AppTest {
    private static RecyclerView tabList(BottomActivityMain main, String tabName) {
        NewsFragment news = (NewsFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        for (Fragment tab : news.getChildFragmentManager().getFragments()) {
            // Fragments whose view isn't created yet are skipped, so a tab that hasn't been shown
            // gives null rather than a list; requireArguments throws if a child fragment has no
            // arguments.
            if (tabName.equals(tab.requireArguments().getString("tabName")) && tab.getView() != null) {
                return tab.getView().findViewById(R.id.rvNewsBlog);
            }
        }
        return null;
    }

    private static String title(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Scrolling only requests layout; idling the main looper for 100 ms runs it, so
        // findViewHolderForAdapterPosition finds the row instead of returning null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        android.view.View row = list.findViewHolderForAdapterPosition(position).itemView;
        TextView title = row.findViewById(R.id.tvNewsHeaderTitle);
        // Rows use one of two layouts; the header title is tried first and the grid title is the
        // fallback when the row has no header title view.
        return (title != null ? title : (TextView) row.findViewById(R.id.tvGridTitle)).getText().toString();
    }

    private static ActivityController<BottomActivityMain> openNewsTab() throws InterruptedException {
        ActivityController<BottomActivityMain> main = Robolectric.buildActivity(BottomActivityMain.class).setup();
        ((BottomNavigationView) main.get().findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_news);
        waitFor(() -> main.get().findViewById(R.id.tabLayout) != null && ((TabLayout) main.get().findViewById(R.id.tabLayout)).getTabCount() == 4);
        return main;
    }

    @Test
    public void newsTabShowsCategoriesAndTheirPostsAndLoadsPageTwoOnScroll() throws InterruptedException {
        try (ActivityController<BottomActivityMain> main = openNewsTab()) {
            TabLayout tabs = main.get().findViewById(R.id.tabLayout);
            // Joining the four tab labels with spaces checks both names and order in one
            // assertion: All, Reviews, Coming Soon, Film Industry.
            assertEquals("All Reviews Coming Soon Film Industry", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText()
                    + " " + tabs.getTabAt(2).getText() + " " + tabs.getTabAt(3).getText());
            waitFor(() -> tabList(main.get(), "All") != null && tabList(main.get(), "All").getAdapter().getItemCount() >= 10);
            RecyclerView all = tabList(main.get(), "All");
            assertEquals("The Long Night keeps its light on", title(all, 0));

            // Scrolling to the tenth row of the first page should load page two; the wait needs 12
            // items and a view type other than 4 at position 11 before that row's title is read.
            all.scrollToPosition(9);
            waitFor(() -> all.getAdapter().getItemCount() == 12 && all.getAdapter().getItemViewType(11) != 4);
            assertEquals("Revisiting last year's hits", title(all, 11));

            // Selecting the Reviews tab creates its child fragment, so tabList returns null for it
            // until then; its list is expected to hold six posts.
            tabs.getTabAt(1).select();
            waitFor(() -> tabList(main.get(), "Reviews") != null && tabList(main.get(), "Reviews").getAdapter().getItemCount() == 6);
            assertEquals("Harbor Lights is a warm meal", title(tabList(main.get(), "Reviews"), 1));
        }
    }

    @Test
    public void articleOpensWithItsAuthorAndSuggestedArticles() throws InterruptedException {
        try (ActivityController<BottomActivityMain> main = openNewsTab()) {
            waitFor(() -> tabList(main.get(), "All") != null && tabList(main.get(), "All").getAdapter().getItemCount() >= 10);
            RecyclerView all = tabList(main.get(), "All");
            // Called for its side effect: it scrolls and binds row 0 so the holder exists for the
            // click below.
            title(all, 0);
            all.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.relativeNewsBlog).performClick();
            Intent open = shadowOf(main.get()).getNextStartedActivity();
            assertEquals(NewsInDetail.class.getName(), open.getComponent().getClassName());

            try (ActivityController<NewsInDetail> detail = Robolectric.buildActivity(NewsInDetail.class, open).setup()) {
                TextView author = detail.get().findViewById(R.id.tVNewsAuthorName);
                RecyclerView suggested = detail.get().findViewById(R.id.rvNewsSuggested);
                // The author name and the three suggested rows fill in only after the detail
                // screen loads, so both are awaited before anything is read.
                waitFor(() -> "Rosa Delgado".equals(author.getText().toString()) && suggested.getAdapter().getItemCount() == 3);
                assertEquals("The Long Night keeps its light on", ((TextView) detail.get().findViewById(R.id.tVNewsDetailTextHeader)).getText().toString());
                assertEquals("Harbor Lights is a warm meal", title(suggested, 0));
                assertEquals("Desert Run drives fast", title(suggested, 2));
            }
        }
    }
}
