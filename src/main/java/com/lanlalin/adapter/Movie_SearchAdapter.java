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
 * Lists movies for search. contactList keeps every movie, and contactListFiltered is what the rows
 * show, so positions always index contactListFiltered.
 */
public class Movie_SearchAdapter extends RecyclerView.Adapter<Movie_SearchAdapter.MyViewHolder> implements Filterable {
 
    private final Context context;
    private final List<Response_All_Movies_Data> contactList;
    private List<Response_All_Movies_Data> contactListFiltered;
    private final ContactsAdapterListener listener;
 
 //inner interface
    public interface ContactsAdapterListener {
        void onContactSelected(Response_All_Movies_Data contact);
    }
    
    /////////////////////////////// custom class //////////////////////////
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView movie_name, NR, m_duration, m_rating ;
        public ImageView thumbnail;
 
        public MyViewHolder(View view) {
            super(view);
            movie_name =(TextView)  view.findViewById(R.id.movie_name);

            NR = view.findViewById(R.id.showtime_mpaa_rating_text_view);
            m_duration = view.findViewById(R.id.showtime_runtime_text_view);
            m_rating = view.findViewById(R.id.showtime_user_rating_text_view);
            // Reads from the filtered list, so the callback gets the movie shown in the tapped row
            // rather than the one at that index in the full list.
            view.setOnClickListener(v->listener.onContactSelected(contactListFiltered.get(getAdapterPosition())));
        }
    }////////////////////////////////////// end of custom class /////////////////////////////////////////

 
    public Movie_SearchAdapter(Context context, List<Response_All_Movies_Data> contactList, ContactsAdapterListener listener) {
        this.context = context;
        this.listener = listener;
        this.contactList = contactList;
        // Both fields start as the same list, so every movie shows until a filter runs.
        this.contactListFiltered = contactList;  // initially
    }
 
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.movie_search_item, parent, false);

        return new MyViewHolder(itemView);
    }
 
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
     
        Response_All_Movies_Data movie= contactListFiltered.get(position);
        holder.movie_name.setText(movie.getMovieName());
        holder.NR.setText((movie.getMppaRating()));
        Log.d("aaab" , "getMppaRating= "+movie.getMppaRating());
        // Duration is in minutes and null counts as 0. For example, 135 shows "2h 15m", 120 shows
        // "2h ", 45 shows "45m", and null shows "0m".
        int hours = 0, minutes = 0;
        if ( movie.getDuration() != null ) {
            hours = movie.getDuration() / 60;
            minutes = movie.getDuration() % 60;
        }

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
        return contactListFiltered.size();
    }
 
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<Response_All_Movies_Data> results;
                 
                // An empty query restores the full list.
                if (charString.isEmpty()) {
                    results = contactList;
                } else {
                     
                    List<Response_All_Movies_Data> filteredList = new ArrayList<>();
                     
                    for (int i=0; i<contactList.size();i++) {
                        // Case-insensitive substring match on the movie name, then on the title
                        // language. The else-if adds a movie at most once even when both match.
                        if (contactList.get(i).getMovieName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(contactList.get(i));
                        } else if (contactList.get(i).getTitleLang() != null && contactList.get(i).getTitleLang().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(contactList.get(i));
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
                contactListFiltered = (ArrayList<Response_All_Movies_Data>) filterResults.values;
                 
                // Matching changes which movies are present, not just their content, so the whole
                // list is redrawn.
                notifyDataSetChanged();
            }
        };
    }


}
