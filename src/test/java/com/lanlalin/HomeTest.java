/*
 * Robolectric tests of the home screen, search and the movie repository against the stub backend.
 * One test signs in through SignInActivity and returns a closed result from the paywall. It then
 * builds the main activity from the intent it started and checks each category row and where
 * poster and search clicks lead. Another types into the search screen, advancing the main looper
 * after each edit, and follows the result list. The last runs HomeMovieRepository with a failing
 * client and then the real one over one shared CacheControlImpl: first an error, then fresh lists,
 * then the same lists from cache.
 */
package com.lanlalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.lanlalin.activities.BottomActivityMain;
import com.lanlalin.activities.SearchScreen;
import com.lanlalin.activities.ShowtimeActivity;
import com.lanlalin.activities.signin.SignInActivity;
import com.lanlalin.feature.SubscriptionFullScreenActivityKt;
import com.lanlalin.feature.home.data.db.MoviesDao;
import com.lanlalin.feature.home.domain.Movie;
import com.lanlalin.feature.home.domain.MovieLists;
import com.lanlalin.feature.home.presentation.CacheControlImpl;
import com.lanlalin.feature.home.presentation.HomeMovieRepository;
import com.lanlalin.retrofit.ApiClient;
import com.lanlalin.retrofit.ApiLambdaInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import io.reactivex.observers.TestObserver;
import retrofit2.HttpException;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTest {
    /**
     * The shadow of this application records activities started from anywhere in the app, and
     * nextStarted reads them from it.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    private static List<String> ids(BottomActivityMain main, int row) {
        // Reads the ids a row currently shows from its ListAdapter's current list, in display
        // order.
        List<Movie> movies = ((ListAdapter<Movie, ?>) ((RecyclerView) main.findViewById(row)).getAdapter()).getCurrentList();
        return movies.stream().map(Movie::getId).collect(Collectors.toList());
    }

    /** The next activity of that class started since the last call; the ones started before it are passed over. */
    private Intent nextStarted(Class<?> activity) {
        // Drains the started-activity queue, so the other classes it skips are consumed too. An
        // intent without a component is passed over.
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(activity.getName())) return i;
        }
        throw new AssertionError(activity.getSimpleName() + " not started");
    }

    @Test
    public void homeListsShowTheMoviesByCategoryAfterSignIn() throws Exception {
        MainScreenTest.grantAndLocate();
        // Registers a new user through AppTest, and its name becomes the sign-in email.
        String email = register(false) + "@mail.example";
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) signIn.findViewById(R.id.edtEmailNumber)).setText(email);
        ((EditText) signIn.findViewById(R.id.edtPassword)).setText("password1");
        signIn.findViewById(R.id.btnSignIn).performClick();
        waitFor(() -> shadowOf(signIn).peekNextStartedActivityForResult() != null);
        Intent paywall = shadowOf(signIn).getNextStartedActivityForResult().intent;
        // Sign-in opens the subscription page for a result. Feeding back SUBSCRIPTION_PAGE_CLOSED
        // is what moves on to the main screen.
        shadowOf(signIn).receiveResult(paywall, SubscriptionFullScreenActivityKt.SUBSCRIPTION_PAGE_CLOSED, null);
        Intent next = nextStarted(BottomActivityMain.class);
        // The main activity is built from the started intent so it receives whatever sign-in put
        // in it.
        BottomActivityMain main = Robolectric.buildActivity(BottomActivityMain.class, next).setup().get();

        // Waits until the all-movies row holds five movies, then checks the other rows. Popular is
        // hidden.
        waitFor(() -> ids(main, R.id.rv_all_movies).size() == 5);
        assertEquals(List.of("mv101", "mv103"), ids(main, R.id.rv_featured_movies));
        assertEquals(List.of("mv101", "mv102", "mv105"), ids(main, R.id.rv_sync_in_theaters));
        assertEquals(List.of("mv103"), ids(main, R.id.rv_sync_at_home));
        assertEquals(List.of("mv104"), ids(main, R.id.rv_coming_soon));
        assertEquals(View.GONE, main.findViewById(R.id.rv_popular_movies).getVisibility());
        // Reads mv101's rating from the local MoviesDao and compares it with a small tolerance,
        // since it is a double.
        assertEquals(4.1, new MoviesDao().getMovies().stream().filter(m -> m.getId().equals("mv101")).findFirst().get().getRating(), 1e-9);

        // Idling binds the row's view holders before a poster is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView inTheaters = main.findViewById(R.id.rv_sync_in_theaters);
        inTheaters.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.moviePoster).performClick();
        assertEquals("mv101", nextStarted(ShowtimeActivity.class).getStringExtra("MV_MID"));
        // The poster click also stores the movie id in the session.
        assertEquals("mv101", App.sessionManager.getMovieId());

        main.findViewById(R.id.search_btn).performClick();
        nextStarted(SearchScreen.class);
    }

    @Test
    public void searchFindsMoviesByPartOfTheirTitle() throws Exception {
        SearchScreen search = Robolectric.buildActivity(SearchScreen.class).setup().get();
        RecyclerView results = search.findViewById(R.id.mov_recycler);
        EditText text = search.findViewById(R.id.auto_name);
        // With empty text the search lists all five movies once they load.
        waitFor(() -> results.getAdapter().getItemCount() == 5);

        text.setText("no such film");
        // Each edit is followed by 300 ms of looper time so the filtering posted after typing runs
        // before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        waitFor(() -> results.getAdapter().getItemCount() == 0);
        text.setText("estrellas");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        waitFor(() -> results.getAdapter().getItemCount() == 1 && results.getChildCount() == 1);
        assertEquals("Starfall", ((TextView) results.getChildAt(0).findViewById(R.id.movie_name)).getText().toString());
        // HARB is replaced by empty text before any idling, so only the empty query is applied,
        // and an empty query hides the list.
        text.setText("HARB");
        text.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.GONE, results.getVisibility());

        // Upper-case HARB still finds Harbor Lights, so matching ignores case.
        text.setText("HARB");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        waitFor(() -> results.getChildCount() == 1
                && ((TextView) results.getChildAt(0).findViewById(R.id.movie_name)).getText().toString().equals("Harbor Lights"));
        results.getChildAt(0).performClick();
        assertEquals("mv102", nextStarted(ShowtimeActivity.class).getStringExtra("MV_MID"));
        // Choosing a result opens its showtimes with its id and finishes the search screen.
        assertTrue(search.isFinishing());
    }

    @Test
    public void moviesComeFromTheServerThenFromTheDayCache() throws Exception {
        // Builds from the lambda client with only the base URL changed, to a path that answers
        // 404.
        ApiLambdaInterface failing = ApiClient.getLambdaClient().newBuilder().baseUrl("https://prod-api.example/missing/").build()
                .create(ApiLambdaInterface.class);
        CacheControlImpl cache = CacheControlImpl.Companion.create(app);
        // With nothing cached yet, the 404 reaches the observer as an HttpException.
        TestObserver<MovieLists> error = new HomeMovieRepository(failing, cache).getMovies().test();
        waitFor(() -> error.errorCount() == 1);
        error.assertError(e -> e instanceof HttpException && ((HttpException) e).code() == 404);

        // The real client delivers five movies, and they fill the shared cache.
        TestObserver<MovieLists> fresh = new HomeMovieRepository(App.apiLambdaInterface, cache).getMovies().test();
        waitFor(() -> fresh.valueCount() == 1);
        assertEquals(5, fresh.values().get(0).getAll().size());
        // The failing client now gets lists equal to the fresh ones, so this request is served
        // from the cache without an error.
        TestObserver<MovieLists> cached = new HomeMovieRepository(failing, cache).getMovies().test();
        waitFor(() -> cached.valueCount() == 1);
        assertEquals(fresh.values().get(0), cached.values().get(0));
    }
}
