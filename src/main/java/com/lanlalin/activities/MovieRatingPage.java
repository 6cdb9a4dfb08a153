/*
 * Shows a screen where the user picks a one-to-five rating for the movie whose id, name and image
 * URL sit in static AppConstants fields, and sends that rating to the server. onCreate binds the
 * views and registers the activity as the one click listener for all seven buttons. onClick keeps
 * the chosen value in the rating field and swaps the button backgrounds. Submit needs a nonzero
 * rating, disables itself and calls movieRatingAPi. That call's callback either opens the
 * non-cancelable confirmation dialog from alertPopup or re-enables submit and reports the failure,
 * and confirming the dialog leaves the screen through onBackPressed.
 */
package com.lanlalin.activities;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;
import com.lanlalin.App;
import com.lanlalin.R;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.database.RealmDataBaseManager;
import com.lanlalin.model.api.CommonResponse;
import com.lanlalin.model.api.request.MovieRatingRequest;
import com.lanlalin.retrofit.NoInternetException;
import com.lanlalin.retrofit.UnauthorizedException;
import com.lanlalin.utility.AppUtility;
import com.lanlalin.view.RoundImageIcon;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MovieRatingPage extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "MovieRatingPage";

    /**
     * Holds this same activity, so the anonymous Retrofit callback and the dialog code can use it
     * as their Context.
     */
    private MovieRatingPage mActivity;
    AlertDialog alert_popup;

    ImageButton rate_one_btn, rate_two_btn, rate_three_btn, rate_four_btn, rate_five_btn;

    Button rate_submit, rate_cancel;
    RoundImageIcon mv_img;
    TextView mv_name;

    /**
     * Zero means nothing picked yet. onClick sets it to 1 through 5, and submit refuses to send
     * while it is still zero.
     */
    int rating = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_rating_page);

        mActivity = this;
        rate_one_btn = findViewById(R.id.rate_one_btn);
        rate_two_btn = findViewById(R.id.rate_two_btn);
        rate_three_btn = findViewById(R.id.rate_three_btn);
        rate_four_btn = findViewById(R.id.rate_four_btn);
        rate_five_btn = findViewById(R.id.rate_five_btn);
        rate_submit = findViewById(R.id.rate_submit);
        rate_cancel = findViewById(R.id.rate_cancel);
        mv_name = findViewById(R.id.playlistTheaterName);
        mv_img = findViewById(R.id.mv_img);

        rate_one_btn.setOnClickListener(this);
        rate_two_btn.setOnClickListener(this);
        rate_three_btn.setOnClickListener(this);
        rate_four_btn.setOnClickListener(this);
        rate_five_btn.setOnClickListener(this);
        rate_submit.setOnClickListener(this);
        rate_cancel.setOnClickListener(this);

        // An empty URL is turned into null because Picasso rejects an empty path but accepts null
        // and then just shows the placeholder. The corners are rounded with radius 14 and margin
        // 0.
        Picasso.get()
                .load(AppConstants.Movie_Detail_URL != null && !AppConstants.Movie_Detail_URL.isEmpty() ? AppConstants.Movie_Detail_URL : null)
                .placeholder(R.drawable.img_place_holder).
                transform(new RoundedCornersTransformation(14, 0)).
                into(mv_img);

        mv_name.setText(AppConstants.Movie_DetailNAME);
    }

    /**
     * Reads rating at call time, so the request carries whatever button was last tapped before
     * submit. The movie id comes from the static AppConstants field and the user id from the
     * session manager.
     */
    public void movieRatingAPi() {
        MovieRatingRequest movie_rating_request = new MovieRatingRequest();
        movie_rating_request.setMovieID(AppConstants.Movie_DetailID);
        movie_rating_request.setUserId(App.sessionManager.getUserId());
        movie_rating_request.setRating(rating);

        // Submit stays disabled while the request is pending. It is enabled again and a message is
        // shown when the HTTP call fails or the body reports no success.
        App.apiService.movieRating(movie_rating_request).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                // isSuccessful only covers HTTP 2xx. A 2xx with a null body or with success false
                // falls through to the same re-enable-and-toast path as a non-2xx status.
                if (response.isSuccessful()) {
                    CommonResponse movie_rating = response.body();
                    if (movie_rating != null && movie_rating.isSuccess()) {
                        // Submit is left disabled on success, so the rating cannot be sent a
                        // second time before the dialog closes the screen.
                        alertPopup();
                        return;
                    }
                }
                rate_submit.setEnabled(true);
                Toast.makeText(mActivity, "Rating could not be saved. Please try again.", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                // Only a missing connection and a 401 get a popup. Every other failure shows a
                // short message.
                Log.e(TAG, "onFailure: ERROR - " + t);
                rate_submit.setEnabled(true);
                // Checked in this order: a NoInternetException gets the no-connection popup, an
                // UnauthorizedException gets the 401 popup, and any other Throwable only gets the
                // toast.
                if (t instanceof NoInternetException) {
                    AppUtility.popupNoInternet(mActivity);
                } else if (t instanceof UnauthorizedException) {
                    AppUtility.popup401(mActivity);
                } else {
                    Toast.makeText(mActivity, "Rating could not be saved. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, not only on first creation, and
        // starts the asynchronous audit on the Realm track DAO with a null argument.
        RealmDataBaseManager.getInstance().realmTrackDao().performAuditAsync(null);
    }


    @Override
    public void onClick(View view) {
        // Each rating case gives the tapped button its _enable drawable and resets the other four,
        // so only one shows as selected. For example, tapping three after five sets rating to 3,
        // gives three rate_three_enable and puts five back to rate_five.
        switch (view.getId())
        {
            case R.id.rate_one_btn:
                rating = 1;
                rate_one_btn.setBackgroundResource(R.drawable.rate_one_enable);
                rate_two_btn.setBackgroundResource(R.drawable.rate_two);
                rate_three_btn.setBackgroundResource(R.drawable.rate_three);
                rate_four_btn.setBackgroundResource(R.drawable.rate_four);
                rate_five_btn.setBackgroundResource(R.drawable.rate_five);
                break;
            case R.id.rate_two_btn:
                rating = 2;
                rate_two_btn.setBackgroundResource(R.drawable.rate_two_enable);
                rate_one_btn.setBackgroundResource(R.drawable.rate_one);
                rate_three_btn.setBackgroundResource(R.drawable.rate_three);
                rate_four_btn.setBackgroundResource(R.drawable.rate_four);
                rate_five_btn.setBackgroundResource(R.drawable.rate_five);
                break;
            case R.id.rate_three_btn:
                rating = 3;
                rate_three_btn.setBackgroundResource(R.drawable.rate_three_enable);
                rate_one_btn.setBackgroundResource(R.drawable.rate_one);
                rate_two_btn.setBackgroundResource(R.drawable.rate_two);
                rate_four_btn.setBackgroundResource(R.drawable.rate_four);
                rate_five_btn.setBackgroundResource(R.drawable.rate_five);
                break;
            case R.id.rate_four_btn:
                rating = 4;
                rate_four_btn.setBackgroundResource(R.drawable.rate_four_enable);
                rate_one_btn.setBackgroundResource(R.drawable.rate_one);
                rate_two_btn.setBackgroundResource(R.drawable.rate_two);
                rate_three_btn.setBackgroundResource(R.drawable.rate_three);
                rate_five_btn.setBackgroundResource(R.drawable.rate_five);
                break;
            case R.id.rate_five_btn:
                rating = 5;
                rate_five_btn.setBackgroundResource(R.drawable.rate_five_enable);
                rate_one_btn.setBackgroundResource(R.drawable.rate_one);
                rate_two_btn.setBackgroundResource(R.drawable.rate_two);
                rate_three_btn.setBackgroundResource(R.drawable.rate_three);
                rate_four_btn.setBackgroundResource(R.drawable.rate_four);
                break;
            case R.id.rate_submit:
                // The guard relies on rating starting at zero and never going back to zero, since
                // no case resets it.
                if (rating == 0)
                {
                    Toast.makeText(this, "Please select rating to proceed.", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // Disabled before the request is queued, so a second tap cannot queue a
                    // duplicate. Only the failure paths of the callback enable it again.
                    rate_submit.setEnabled(false);
                    movieRatingAPi();
                }
                break;
            case R.id.rate_cancel:
                // Leaves without sending anything, even if a rating was picked.
                finish();
                break;
        }

    }

    /**
     * Builds the success dialog from the alert_box layout. The window background is made
     * transparent so only the layout's own drawing shows, and the window is sized to full width
     * and wrapped height, centred on screen.
     */
    public void alertPopup() {
        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity, R.style.DialogTheme);
        View alert_layout = mActivity.getLayoutInflater().inflate(R.layout.alert_box, null);
        alert.setView(alert_layout);
        // Back presses and outside touches cannot close the dialog, so the OK text is the only way
        // out.
        alert.setCancelable(false);
        alert_popup = alert.create();
        alert_popup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Window window = alert_popup.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        TextView ok_button = alert_layout.findViewById(R.id.track_ok);
        TextView subtitle = alert_layout.findViewById(R.id.track_subtitle);
        subtitle.setText(getResources().getString(R.string.ratng_alert));

        ok_button.setOnClickListener(v -> {
            alert_popup.dismiss();
            // Dismisses first and then runs the default back handling. This class does not
            // override onBackPressed, so the activity finishes.
            onBackPressed();
        });

        // Any exception thrown by show is printed and swallowed, so a failure to display the
        // dialog leaves the screen open with submit still disabled.
        if (!alert_popup.isShowing()) {
            try {
                alert_popup.show();
            } catch (Exception d) {
                d.printStackTrace();
            }
        }
    }

}
