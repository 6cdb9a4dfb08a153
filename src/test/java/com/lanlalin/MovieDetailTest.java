/*
 * Robolectric tests of the movie detail screen and the screens it launches: the trailer player,
 * the photo gallery and the rating page. Each test starts from openDetail, which signs in, stores
 * the movie id in the session manager, builds the detail activity and waits until its title and
 * picture list are filled. A tap on the page is followed by nextStarted, which takes the intent
 * the tap started. That intent is then handed to Robolectric to build the next screen, so each
 * follow-on screen runs only after the tap that opens it.
 */
package com.lanlalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lanlalin.activities.MovieDetailPage;
import com.lanlalin.activities.MovieRatingPage;
import com.lanlalin.activities.PhotoGallery;
import com.lanlalin.activities.VideoPlayerActivity;
import com.lanlalin.feature.home.data.MoviesResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.TimeZone;



@RunWith(RobolectricTestRunner.class)
public class MovieDetailTest extends AppTest {

    /**
     * The movie id goes into the session manager rather than the intent, which carries only the
     * poster URL, so it must be set before setup runs. The wait needs both the title prefix and
     * more than one picture row, so callers see loaded lists as soon as this returns.
     */
    private static MovieDetailPage openDetail(String movieId, String name) throws Exception {
        signIn();
        App.sessionManager.setMovieId(movieId);
        MovieDetailPage page = Robolectric.buildActivity(MovieDetailPage.class,
                new Intent().putExtra("image_url", "https://downloads.example/img/" + movieId + "-poster.png")).setup().get();
        TextView title = page.findViewById(R.id.text_view_showtime_title_fixed);
        waitFor(() -> title.getText().toString().startsWith(name)
                && ((RecyclerView) page.findViewById(R.id.pictures_list)).getChildCount() > 1);
        return page;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a second call yields the following
     * started activity or null.
     */
    private static Intent nextStarted() {
        return shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
    }

    @Test
    public void detailShowsStandInMovie() throws Exception {
        MovieDetailPage page = openDetail("mv101", "The Long Night");
        assertEquals("Ana Ruiz", ((TextView) page.findViewById(R.id.director)).getText().toString());
        RecyclerView cast = page.findViewById(R.id.cast_list);
        assertEquals("Maya Cole", ((TextView) cast.getChildAt(0).findViewById(R.id.name)).getText().toString());
        // The first cast row's name is checked, but the count covers the whole adapter, including
        // rows not yet laid out as children.
        assertEquals(3, cast.getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.pictures_list)).getAdapter().getItemCount());
        RecyclerView videos = page.findViewById(R.id.trailer_list);
        assertEquals(2, videos.getAdapter().getItemCount());
        // Child 1 is the second trailer row; the video test below taps the same row.
        assertEquals("Behind the scenes", ((TextView) videos.getChildAt(1).findViewById(R.id.video_name)).getText().toString());
    }

    @Test
    public void releaseDateKeepsItsDayInAZoneBehindUtc() throws Exception {
        // The default zone is process-wide, so it is saved here and restored in the finally block;
        // otherwise later tests would run in a zone behind UTC.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"));
        try {
            MovieDetailPage page = openDetail("mv101", "The Long Night");
            // The expected text is the local date twenty days before today, in the pattern
            // abbreviated month, two-digit day, comma, four-digit year; a day shifted by the zone
            // change would fail this equality.
            assertEquals(LocalDate.now().minusDays(20).format(DateTimeFormatter.ofPattern("MMM dd, yyyy")),
                    ((TextView) page.findViewById(R.id.release_date)).getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void videoOpensPlayerOnTrailer() throws Exception {
        MovieDetailPage page = openDetail("mv101", "The Long Night");
        ((RecyclerView) page.findViewById(R.id.trailer_list)).getChildAt(1).performClick();
        Intent next = nextStarted();
        assertEquals(VideoPlayerActivity.class.getName(), next.getComponent().getClassName());
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, next).setup().get();
        PlayerView view = player.findViewById(R.id.video_view);
        // The expected media URI names trailer index 1 of mv101, matching the tapped row, and
        // carries the signed-in user id as the u query parameter.
        assertEquals("https://downloads.example/media/trailer/mv101/1?u=" + App.sessionManager.getUserId(),
                view.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void galleryOpensOnTappedPhoto() throws Exception {
        MovieDetailPage page = openDetail("mv101", "The Long Night");
        // The tap goes to the overlay view of the second picture row, so the gallery is expected
        // to open at index 1 of three photos.
        tap(((RecyclerView) page.findViewById(R.id.pictures_list)).getChildAt(1).findViewById(R.id.over_lay));
        Intent next = nextStarted();
        assertEquals(PhotoGallery.class.getName(), next.getComponent().getClassName());
        PhotoGallery gallery = Robolectric.buildActivity(PhotoGallery.class, next).setup().get();
        ViewPager pager = gallery.findViewById(R.id.viewPager3);
        // The pager's adapter is attached only after the gallery has loaded, so the counts are
        // read after this wait.
        waitFor(() -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertOnFirstScreen(pager);
    }

    @Test
    public void ratingIsRefusedWithoutStarThenPosted() throws Exception {
        MovieDetailPage page = openDetail("mv103", "Paper Kites");
        page.findViewById(R.id.rate_btn).performClick();
        Intent next = nextStarted();
        assertEquals(MovieRatingPage.class.getName(), next.getComponent().getClassName());
        MovieRatingPage rating = Robolectric.buildActivity(MovieRatingPage.class, next).setup().get();
        // Submitting before any star is chosen must only toast; no dialog may exist yet.
        rating.findViewById(R.id.rate_submit).performClick();
        assertEquals("Please select rating to proceed.", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        rating.findViewById(R.id.rate_four_btn).performClick();
        rating.findViewById(R.id.rate_submit).performClick();
        // The submit button is checked right after the accepted tap, before the wait, so it must
        // already be disabled while the request is pending.
        assertFalse(rating.findViewById(R.id.rate_submit).isEnabled());
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The rating is read back through the API; a delta of 0 demands exactly 4.0, matching the
        // fourth star button.
        MoviesResponse movies = App.apiLambdaInterface.getMovies().execute().body();
        assertEquals(4.0, movies.getAllMovies().stream().filter(m -> m.getId().equals("mv103")).findFirst().get().getRating(), 0);
    }
}
