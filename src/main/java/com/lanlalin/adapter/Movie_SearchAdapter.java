/*
 * Shows a searchable list of movies in a RecyclerView, one row per movie with its name, MPAA
 * rating, runtime and user rating. The adapter holds the full list and a second reference to the
 * rows currently shown. getFilter matches a query against each movie's name and title-language
 * text, swaps the shown list and redraws. Row clicks pass the shown movie at that position to the
 * listener given at construction.
 */
package com.lanlalin.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.R;
import com.lanlalin.model.Response_All_Movies_Data;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists movies for search. movieList keeps every movie, and movieListFiltered is what the rows
 * show, so positions always index movieListFiltered.
 */
public class Movie_SearchAdapter extends RecyclerView.Adapter<Movie_SearchAdapter.MyViewHolder> implements Filterable {
 
    private final Context context;
    private final List<Response_All_Movies_Data> movieList;
    /**
     * Starts as the same list object as movieList and is replaced by each filter result, so
     * binding, counting and clicks all read this field.
     */
    private List<Response_All_Movies_Data> movieListFiltered;
    private final ContactsAdapterListener listener;
 
 //inner interface
    public interface ContactsAdapterListener {
        /**
         * Called from row clicks with the entry taken from the shown list.
         */
        void onContactSelected(Response_All_Movies_Data contact);
    }
    
    /////////////////////////////// custom class //////////////////////////
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView movie_name, m_mpaa_rating, m_duration, m_rating ;
        public ImageView thumbnail;
 
        public MyViewHolder(View view) {
            super(view);
            movie_name = view.findViewById(R.id.movie_name);

            m_mpaa_rating = view.findViewById(R.id.showtime_mpaa_rating_text_view);
            m_duration = view.findViewById(R.id.showtime_runtime_text_view);
            m_rating = view.findViewById(R.id.showtime_user_rating_text_view);
            // The holder's current position is looked up in movieListFiltered, not movieList, so
            // after a search the listener gets the movie the row actually shows.
            view.setOnClickListener(v->listener.onContactSelected(movieListFiltered.get(getAdapterPosition())));
        }
    }////////////////////////////////////// end of custom class /////////////////////////////////////////

 
    public Movie_SearchAdapter(Context context, List<Response_All_Movies_Data> movieList, ContactsAdapterListener listener) {
        this.context = context;
        this.listener = listener;
        this.movieList = movieList;
        this.movieListFiltered = movieList;  // initially
    }
 
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.movie_search_item, parent, false);

        return new MyViewHolder(itemView);
    }
 
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
     
        Response_All_Movies_Data movie= movieListFiltered.get(position);
        holder.movie_name.setText(movie.getMovieName());
        holder.m_mpaa_rating.setText((movie.getMppaRating()));
        Log.d("aaab" , "getMppaRating= "+movie.getMppaRating());
        // A null duration leaves both parts at zero, so the row reads "0m".
        int hours = 0, minutes = 0;
        if ( movie.getDuration() != null ) {
            hours = movie.getDuration() / 60;
            minutes = movie.getDuration() % 60;
        }

        // Runtime in minutes is split into hours and minutes: 45 gives "45m", 120 gives "2h " and
        // 135 gives "2h 15m".
        if ( hours == 0 ) {
            holder.m_duration.setText( minutes + "m");
        } else {
            if ( minutes == 0 ) {
                holder.m_duration.setText( hours + "h ");
            } else {
                holder.m_duration.setText( hours + "h " + minutes + "m");
            }
        }

        holder.m_rating.setText("" + String.valueOf(movie.getRating()));

    }
 
    @Override
    public int getItemCount() {
        return movieListFiltered.size();
    }
 
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Filter runs this off the main thread. An empty query keeps the full list object
                // itself rather than a copy.
                String charString = charSequence.toString();
                List<Response_All_Movies_Data> results;
                 
                if (charString.isEmpty()) {
                    results = movieList;
                } else {
                     
                    List<Response_All_Movies_Data> filteredList = new ArrayList<>();
                     
                    for (int i=0; i<movieList.size();i++) {
                        // Matching is a case-insensitive substring test on the movie name first,
                        // then on the title-language text when that is present. The else-if adds
                        // each movie at most once even if both match.
                        if (movieList.get(i).getMovieName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(movieList.get(i));
                        } else if (movieList.get(i).getTitleLang() != null && movieList.get(i).getTitleLang().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(movieList.get(i));
                        }
                    } 
                    results = filteredList;
                }
 
                FilterResults filterResults = new FilterResults();
                filterResults.values = results;
                return filterResults;
            }
 
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread after filtering. Replacing the shown list and then
                // calling notifyDataSetChanged makes getItemCount and onBindViewHolder use the new
                // results together.
                movieListFiltered = (ArrayList<Response_All_Movies_Data>) filterResults.values;
                 
                notifyDataSetChanged();
            }
        };
    }


}
