/*
 * Shows a list of cast members, each row holding a name and a photo loaded through AppUtility. The
 * list is held by reference and can be replaced with setCastListList, which redraws every row. In
 * onBindViewHolder, each row's text and image both come from the same list index.
 */
package com.lanlalin.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.R;
import com.lanlalin.model.api.response.CastResponse;
import com.lanlalin.utility.AppUtility;

import java.util.List;

public class Cast_Adapter extends RecyclerView.Adapter<Cast_Adapter.MyViewHolder> {

    /**
     * Read directly by getItemCount and onBindViewHolder, so it must be non-null before the
     * RecyclerView lays out its rows.
     */
    List<CastResponse> castList;
    private final Context context;

    public Cast_Adapter(Context context, List<CastResponse> castList) {
        this.context = context;
        this.castList = castList;
    }

    /**
     * Swapping the reference and calling notifyDataSetChanged makes every visible row rebind from
     * the new list, with no per-item diff.
     */
    public void setCastListList(List<CastResponse> castList) {
        this.castList = castList;
        notifyDataSetChanged();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cast_items, parent, false);
        // Reads castList.size(), so creating a holder also needs a non-null list.
        Log.e("TAG", "data_list" + castList.size());
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.locationtxt.setText(castList.get(position).getName());
        AppUtility.loadImageWithThumbnail(castList.get(position).getPhoto(),holder.photo, R.drawable.ic_image_white_24dp);
    }

    @Override
    public int getItemCount() {
        return castList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Bound to R.id.name and filled with the cast member's name, despite the field name.
         */
        public TextView locationtxt;
        public ImageView photo;
        public LinearLayout linear;

        public MyViewHolder(View view) {
            super(view);
            locationtxt = view.findViewById(R.id.name);
            photo = view.findViewById(R.id.image);
            linear = view.findViewById(R.id.linear);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

        }
    }
}
