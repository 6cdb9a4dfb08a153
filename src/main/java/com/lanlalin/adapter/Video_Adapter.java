/*
 * Binds a list of VideoResponse items to video_list rows, each showing the description and a
 * thumbnail with a fallback image. Tapping a row's linear area stores that item's video URL in the
 * static AppConstants.VIDEO_URL and then starts VideoPlayerActivity, so the URL travels through
 * shared static state rather than through the Intent. RecyclerTouchListener is independent of the
 * adapter: it turns raw touches on any RecyclerView into click and long-press callbacks on a
 * ClickListener.
 */
package com.lanlalin.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.R;
import com.lanlalin.activities.VideoPlayerActivity;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.model.api.response.VideoResponse;
import com.lanlalin.utility.AppUtility;

import java.util.List;

public class Video_Adapter extends RecyclerView.Adapter<Video_Adapter.MyViewHolder>  {
    int backgroundColor;

    private final int selectedItem=0;
    private final int lastSelected=0;
    private final Context context;

     /**
      * Read by size and position with no null check, so it must never be null; setPicturesList
      * replaces it and rebinds every row.
      */
     List<VideoResponse> videosList;


    private final int Count=0;

    public Video_Adapter(Context context, List<VideoResponse> videosList) {
        this.context = context;
        this.videosList = videosList;
    }

    public void setPicturesList(List<VideoResponse> videosList){
        this.videosList = videosList;
        this.notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.video_list, parent, false);
        Log.e("TAG","data_list"+videosList.size());
        return new MyViewHolder(itemView);
    }

    /**
     * Inner, non-static holder; the item view's empty click listener only makes the row clickable,
     * and the real tap action is attached to linear in onBindViewHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {


        public TextView video_name,more;
        public  ImageView  photo;
        public LinearLayout linear, over_lay;


        public MyViewHolder(View view) {
            super(view);

            video_name = view.findViewById(R.id.video_name);
            photo = view.findViewById(R.id.image);
            linear = view.findViewById(R.id.linear);
            more = view.findViewById(R.id.more);
            over_lay = view.findViewById(R.id.over_lay);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }


    @Override
    public void onBindViewHolder(Video_Adapter.MyViewHolder holder, final int position) {


        final VideoResponse videoresponse = videosList.get(position);
        Log.e("TAG","movieDetail_data_list"+videosList.size());

            holder.video_name.setText(videoresponse.getDescription());
            // Both views are shown on every bind, so a recycled holder cannot keep a hidden state.
            holder.video_name.setVisibility(View.VISIBLE);
            holder.more.setVisibility(View.VISIBLE);
            AppUtility.loadImageWithThumbnail(videosList.get(position).getPhoto(),holder.photo,R.drawable.ic_image_white_24dp);

            // The listener captures this bind's position and reads the list only at click time, so
            // it gets whatever item sits at that index in the current list.
            holder.linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This must be written before startActivity, because the Intent carries no
                    // extras and the URL is passed only through this static field.
                    AppConstants.VIDEO_URL = videosList.get(position).getVideo();
                    Intent intent = new Intent(context, VideoPlayerActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when context is not an
                    // Activity, such as an application context; without it that call throws.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });

    }

    @Override
    public int getItemCount() {
        if (videosList.size() == 0) {
            return  0;
        }
        return videosList.size();
    }




    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener{
        private final GestureDetector gestureDetector;
        private final ClickListener clicklistener;

        public RecyclerTouchListener(Context context, final RecyclerView recycleView, final ClickListener clicklistener){

            this.clicklistener=clicklistener;
            // Returning true from onSingleTapUp makes gestureDetector.onTouchEvent return true for
            // the up event of a tap, and that return value is what fires onClick below.
            gestureDetector=new GestureDetector(context,new GestureDetector.SimpleOnGestureListener(){
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // Long press is reported from the detector callback; getChildAdapterPosition
                    // gives NO_POSITION (-1) when the child no longer maps to an adapter item.
                    View child=recycleView.findChildViewUnder(e.getX(),e.getY());
                    if(child!=null && clicklistener!=null){
                        clicklistener.onLongClick(child,recycleView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            View child=rv.findChildViewUnder(e.getX(),e.getY());
            // Because of short-circuiting, the detector only sees events that land on a child
            // while a listener is set; returning false never takes over the touch stream, so
            // scrolling and the rows' own clicks keep working.
            if(child!=null && clicklistener!=null && gestureDetector.onTouchEvent(e)){
                clicklistener.onClick(child,rv.getChildAdapterPosition(child));
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }

    public  interface ClickListener{
        void onClick(View view,int position);
        void onLongClick(View view,int position);
    }


}
