/*
 * Shows featured movies as posters in a ListAdapter, which diffs submitted lists with
 * MovieFeatureDiffUtil and supplies items through getItem. A tap on a poster stores the movie id
 * in the shared session manager. It then opens ShowtimeActivity with the same id under the
 * "MV_MID" extra.
 */
package com.lanlalin.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.App;
import com.lanlalin.R;
import com.lanlalin.activities.ShowtimeActivity;
import com.lanlalin.adapter.diffutil.MovieFeatureDiffUtil;
import com.lanlalin.feature.home.domain.Movie;
import com.lanlalin.utility.AppUtility;

public class FeaturedMovieCategoryAdapter extends ListAdapter<Movie, FeaturedMovieCategoryAdapter.PosterHolder> {
    public FeaturedMovieCategoryAdapter() {
        super(new MovieFeatureDiffUtil()); //Using the same diff util as that of movie category
    }

    @Override
    public PosterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.feature_movie_item, parent, false);
        return new PosterHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PosterHolder holder, int position) {
        holder.setAllMoviesDetails(getItem(position));
    }

    public static class PosterHolder extends RecyclerView.ViewHolder {
        public ImageView ivPoster;
        /**
         * Reset on each bind, so the click lambda reads the movie this recycled holder currently
         * shows.
         */
        private Movie mMovie;

        public PosterHolder(View itemView) {
            super(itemView);
            ivPoster = itemView.findViewById(R.id.moviePoster);
        }

        private void setAllMoviesDetails(Movie movie) {
            this.mMovie = movie;

            // Uses the poster view's own context, so the adapter keeps no context field.
            AppUtility.loadMovieImageWithThumbnail(ivPoster.getContext(), movie.getId(), movie.getImage(), ivPoster);

            ivPoster.setOnClickListener(view -> {
                Intent mIntent = new Intent(ivPoster.getContext(), ShowtimeActivity.class);
                // The id is written to the session before startActivity, so it is already stored
                // when the activity is launched.
                App.sessionManager.setMovieId(mMovie.getId());
                mIntent.putExtra("MV_MID", mMovie.getId());
                // FLAG_ACTIVITY_NEW_TASK lets the launch work from a context that may not be an
                // Activity.
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                view.getContext().startActivity(mIntent);
            });
        }

    }
}
