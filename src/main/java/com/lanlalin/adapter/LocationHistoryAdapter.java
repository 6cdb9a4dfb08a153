/*
 * Lists recent locations by display text. A tap on a row's layout parses that entry's latitude and
 * longitude strings into an android Location, then writes it, the display text and a postal code
 * value into the shared session manager. The nested RecyclerTouchListener is a separate item touch
 * listener. It turns a tap or long press over a child view into onClick or onLongClick on the
 * ClickListener interface, passing the child's adapter position. Its intercept always returns
 * false, so the RecyclerView and its rows still handle the same events.
 */
package com.lanlalin.adapter;

import android.content.Context;
import android.location.Location;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.App;
import com.lanlalin.R;
import com.lanlalin.model.RecentLocationInputMainModel;

import java.util.List;

public class LocationHistoryAdapter extends RecyclerView.Adapter<LocationHistoryAdapter.MyViewHolder> {
    private static final String TAG = "LocationHistoryAdapter";



    /**
     * Held by reference; no method here replaces it or notifies the adapter of changes.
     */
    List<RecentLocationInputMainModel> locationList;

    public LocationHistoryAdapter(List<RecentLocationInputMainModel> locationList )
    {
        this.locationList=locationList;
    }

    @Override
    public LocationHistoryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.location_history_item, parent, false);
        return new LocationHistoryAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(LocationHistoryAdapter.MyViewHolder holder, int position) {
        // Captured per bind, so the click handler uses the entry shown when the row was last
        // bound.
        final RecentLocationInputMainModel data= locationList.get(position);
        holder.locationTextView.setText(data.getLocation().getDisplayText());

        holder.linear.setOnClickListener(view -> {
            // Double.parseDouble throws NumberFormatException for non-numeric text and
            // NullPointerException for null, and here that happens inside the click handler.
            double lat=Double.parseDouble(data.getLocation().getGeoCode().getLatitude());
            double lon=Double.parseDouble(data.getLocation().getGeoCode().getLongitude());
            Location location=new Location("");
            location.setLatitude(lat);
            location.setLongitude(lon);
            App.sessionManager.setSetLocation(location);
            App.sessionManager.setUserAddress(data.getLocation().getDisplayText());
            // Stores the four-letter text "null", not a null reference.
            App.sessionManager.setUserPostalCode("null");
        });
    }

    @Override
    public int getItemCount() {
        return locationList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView locationTextView;
        public LinearLayout linear;
        public MyViewHolder(View view) {
            super(view);
            locationTextView = view.findViewById(R.id.recent_locations);
            linear = view.findViewById(R.id.linear);

        }
    }
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        private final ClickListener clicklistener;
        private final GestureDetector gestureDetector;

         public RecyclerTouchListener(Context context, final RecyclerView recycleView, final com.lanlalin.adapter.LocationHistoryAdapter.ClickListener clicklistener) {
            this.clicklistener=clicklistener;

            // onSingleTapUp returns true, so the detector reports the up event of a tap as
            // handled, which is what onInterceptTouchEvent tests. Long presses arrive separately
            // through onLongPress.
            gestureDetector=new GestureDetector(context,new GestureDetector.SimpleOnGestureListener(){
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // Finds the child under the press point; a press over empty space, or with no
                    // listener set, is ignored.
                    View child=recycleView.findChildViewUnder(e.getX(),e.getY());
                    if (child!=null && clicklistener!=null)
                    {
                        clicklistener.onLongClick(child,recycleView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child =rv.findChildViewUnder(e.getX(),e.getY());
            // Because && short-circuits, the detector is fed only events that land on a child
            // while a listener is set.
            if (child!=null && clicklistener !=null  && gestureDetector.onTouchEvent(e))
            {
                clicklistener.onClick(child,rv.getChildAdapterPosition(child));
            }
            // Returning false never claims the gesture, so RecyclerView does not route later
            // events to onTouchEvent below and scrolling continues normally.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            Log.d(TAG, "onTouchEvent() called with: rv = [" + rv + "], e = [" + e + "]");
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            Log.d(TAG, "onRequestDisallowInterceptTouchEvent() called with: disallowIntercept = [" + disallowIntercept + "]");
        }
    }
    /**
     * Both callbacks get the child view and its adapter position, which can be
     * RecyclerView.NO_POSITION if the child is being removed.
     */
    public interface ClickListener{
        void onLongClick(View child, int adapterPosition);

        void onClick(View child, int adapterPosition);
    }

}
