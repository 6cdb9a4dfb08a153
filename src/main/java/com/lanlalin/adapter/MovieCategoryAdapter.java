/*
 * Shows a row of movie posters from a ListAdapter backed by MovieFeatureDiffUtil, inflating
 * homepage_movieposter for each item. Binding hands the current list item to the holder. The
 * holder loads the image and sets a tap handler that saves the movie id in the session manager,
 * then opens ShowtimeActivity with that id as "MV_MID".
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

public class MovieCategoryAdapter extends ListAdapter<Movie, MovieCategoryAdapter.PosterHolder> {
    public MovieCategoryAdapter() {
        super(new MovieFeatureDiffUtil());
    }

    @Override
    public PosterHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.homepage_movieposter, viewGroup, false);
        return new PosterHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PosterHolder holder, final int position) {
        // getItem reads from the list most recently submitted through submitList.
        holder.setMovie(getItem(position));
    }

    public static class PosterHolder extends RecyclerView.ViewHolder {
        private final ImageView ivPoster;
        /**
         * Replaced on every bind, so the click lambda acts on the movie this recycled holder
         * currently shows.
         */
        private Movie mMovie;

        public PosterHolder(View itemView) {
            super(itemView);
            ivPoster = itemView.findViewById(R.id.moviePoster);
        }

        private void setMovie(Movie movie) {
            this.mMovie = movie;
            //Directly set the thumbnail
            AppUtility.loadMovieImageWithThumbnail(ivPoster.getContext(), movie.getId(), movie.getImage(), ivPoster);

            ivPoster.setOnClickListener(v -> {
                Intent mIntent = new Intent(ivPoster.getContext(), ShowtimeActivity.class);
                // Stored in the session before startActivity, so the id is set when
                // ShowtimeActivity launches.
                App.sessionManager.setMovieId(mMovie.getId());
                mIntent.putExtra("MV_MID", mMovie.getId());
                // FLAG_ACTIVITY_NEW_TASK allows the launch from a view context that may not be an
                // Activity.
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                v.getContext().startActivity(mIntent);
            });
        }
    }
}
