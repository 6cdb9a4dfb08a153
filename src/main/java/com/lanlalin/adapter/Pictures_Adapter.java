/*
 * Binds picture responses to RecyclerView rows that show only the photo and hide the row's name,
 * count and "more" views. Tapping a row's overlay opens PhotoGallery with the tapped position in
 * the "ClickedPosition" extra. The data can be swapped later through setPicturesList, which
 * triggers a full rebind of every row.
 */
package com.lanlalin.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.R;
import com.lanlalin.activities.PhotoGallery;
import com.lanlalin.model.api.response.PicturesResponse;
import com.lanlalin.utility.AppUtility;

import java.util.ArrayList;
import java.util.List;

public class Pictures_Adapter extends RecyclerView.Adapter<Pictures_Adapter.MyViewHolder> {
    private final Context context;
    /**
     * Starts as an empty list, but the constructor replaces it with the caller's list and keeps
     * that reference rather than a copy.
     */
    List<PicturesResponse> picturesList = new ArrayList<>();

    public Pictures_Adapter(Context context, List<PicturesResponse> data) {
        this.context = context;
        picturesList = data;
    }

    /**
     * Only the reference is swapped, then a whole-list refresh is requested because no per-item
     * change is known.
     */
    public void setPicturesList(List<PicturesResponse> picturesList) {
        this.picturesList = picturesList;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pictures_item, parent, false);
        Log.e("TAG", "data_list" + picturesList.size());
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(Pictures_Adapter.MyViewHolder holder, final int position) {
        // These three views are hidden on every bind, so a recycled row never shows them whatever
        // state it had before.
        holder.locationtxt.setVisibility(View.GONE);
        holder.total_count.setVisibility(View.GONE);
        holder.more.setVisibility(View.GONE);
        PicturesResponse response = picturesList.get(position);
        // Loads the response's photo into the row's image view through AppUtility, passing the
        // white image icon resource along with it.
        AppUtility.loadImageWithThumbnail(response.getPhoto(), holder.photo, R.drawable.ic_image_white_24dp);
        holder.over_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(context, PhotoGallery.class);
                // The gallery receives the adapter position captured when this row was bound.
                in.putExtra("ClickedPosition", position);
                // Android requires a new-task flag when an activity is started from a context that
                // is not an Activity.
                in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(in);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows; in every other case the row count equals the list size.
        if (picturesList.size() == 0) {
            return 0;
        } else {
            return picturesList.size();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView phone, locationtxt, total_count, more;
        public LinearLayout linear, over_lay;
        public ImageView photo;

        public MyViewHolder(View view) {
            super(view);
            // The view with id "name" is held in the locationtxt field.
            locationtxt = view.findViewById(R.id.name);
            photo = view.findViewById(R.id.image);
            linear = view.findViewById(R.id.linear);
            total_count = view.findViewById(R.id.total_count);
            more = view.findViewById(R.id.more);
            over_lay = view.findViewById(R.id.over_lay);
        }
    }
}
