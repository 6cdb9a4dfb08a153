/*
 * Displays saved showtime tracks as RecyclerView rows and opens the showtime screen for a tapped
 * track's movie. Each bind hands the track to the holder's populatePlaylistItem, which loads the
 * poster and then shows either the theater's own name, address and showtime or fixed at-home text
 * with the showtime hidden. The click listener is set on every bind, so it captures the track now
 * in that row.
 */
package com.lanlalin.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.R;
import com.lanlalin.activities.ShowtimeActivity;
import com.lanlalin.database.models.RealmTrackModel;
import com.lanlalin.utility.AppUtility;
import com.lanlalin.utility.DateTimeUtils;

import java.util.List;

public class MyPlaylistAdapter extends RecyclerView.Adapter<MyPlaylistAdapter.MyViewHolder> {

	private final Context context;
	/**
	 * Indexed directly by adapter position; the adapter shows the list it was given, with no
	 * filtering.
	 */
	List<RealmTrackModel> trackModels;

	public class MyViewHolder extends RecyclerView.ViewHolder {

		public ImageView posterImageView;
		public TextView movieTitleTextView;
		public TextView theaterNameTextView;
		public TextView theaterAddressTextView;
		public TextView showtimeTextView;

		public MyViewHolder(View view) {
			super(view);

			posterImageView = view.findViewById(R.id.playlistMoviePoster);
			movieTitleTextView = view.findViewById(R.id.playlistMovieTitle);
			theaterNameTextView = view.findViewById(R.id.playlistTheaterName);
			theaterAddressTextView = view.findViewById(R.id.playlistTheaterAddress);
			showtimeTextView = view.findViewById(R.id.playlistShowtime);
		}

		private void populatePlaylistItem(RealmTrackModel _trackModel) {
			AppUtility.loadImageWithDefaultPlaceholder(context, _trackModel.getPosterUrl(), posterImageView);

			movieTitleTextView.setText(_trackModel.getTitle());

			// Both branches set visibility explicitly because holders are recycled. Without that,
			// a home-theater row that hid the showtime would leave it hidden for a theater row
			// bound later.
			if (_trackModel.isHomeTheater()) {
				theaterNameTextView.setText(R.string.sync_at_home);
				theaterAddressTextView.setText(R.string.anywhere_in_us);
				showtimeTextView.setVisibility(View.GONE);
			} else {
				theaterNameTextView.setText(_trackModel.getTheaterName());
				theaterAddressTextView.setText(_trackModel.getTheaterAddress());
				showtimeTextView.setVisibility(View.VISIBLE);
				showtimeTextView.setText(DateTimeUtils.getFormattedShowtimes(_trackModel.getShowtime()));
			}
		}
	}////////////////////////////////////// end of custom class /////////////////////////////////////////


	public MyPlaylistAdapter(Context context, List<RealmTrackModel> moviesList_playlist) {
		this.context = context;
		this.trackModels = moviesList_playlist;
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext())
									   .inflate(R.layout.items_myplaylist, parent, false);

		return new MyViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(final MyViewHolder holder, final int position) {

		RealmTrackModel item = trackModels.get(position);

		holder.populatePlaylistItem(item);

		holder.itemView.setOnClickListener(v-> {
			Intent i= new Intent(this.context, ShowtimeActivity.class);
			// The movie id travels under the "MV_MID" key, so the receiving screen must read that
			// same key.
			i.putExtra("MV_MID",item.getMovieId());
			// FLAG_ACTIVITY_NEW_TASK lets startActivity work when the stored context is not an
			// Activity, such as an application context.
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(i);
		});
	}

	@Override
	public int getItemCount() {
		return trackModels.size();
	}

}
