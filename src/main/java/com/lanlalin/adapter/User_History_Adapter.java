/*
 * Shows each history entry as one RecyclerView row whose body is built in code: for every Lists
 * item in the entry, onBindViewHolder builds a block with a divider, a spacer and a row that puts
 * a 200 by 200 pixel image beside the movie name and a reformatted date. It appends each block to
 * the row's linear container. setFaqList swaps the whole backing list and rebinds every row. The
 * working list, the loop index and the date formatters are fields shared by all binds, so each
 * bind overwrites whatever the previous bind left in them.
 */
package com.lanlalin.adapter;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.R;
import com.lanlalin.model.Lists;
import com.lanlalin.model.User_History_Data;
import com.lanlalin.utility.AppUtility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

public class User_History_Adapter extends RecyclerView.Adapter<User_History_Adapter.MyViewHolder> {

    /**
     * Holds the views looked up once from user_history_listitem; linear is the container that each
     * bind empties and refills with generated blocks.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView mv_name, mv_time,date_txt;
        LinearLayout linear;
        ImageView image;


        public MyViewHolder(View view) {
            super(view);
            mv_name = view.findViewById(R.id.playlistTheaterName);
            date_txt = view.findViewById(R.id.date_txt);
            mv_time = view.findViewById(R.id.playlistShowtime);
            image = view.findViewById(R.id.image);
            linear = view.findViewById(R.id.linear);



            // Setting a listener, even an empty one, marks the row view clickable.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    private final Context context;
     /**
      * Read by size and position with no null check, so it must never be null.
      */
     List<User_History_Data> userHistoryList;
    SimpleDateFormat existingUTCFormat,existingUTCFormatheader,requiredFormat,requiredFormatheader;
    Date getDate,getDateheader;


    /**
     * Scratch list reused by every bind: cleared and refilled with the current entry's Lists
     * before any views are built, so its contents describe only the row being bound.
     */
    private final ArrayList<Lists> userArrayList = new ArrayList<>();
    private final HashSet<Lists> userArrayListfilter   =  new HashSet<Lists>();
    /**
     * Loop index kept as a field; the build loop reads userArrayList through it at each step.
     */
    int currentIndex;

    public User_History_Adapter(Context context, List<User_History_Data> userHistoryList) {
        this.context = context;
        this.userHistoryList = userHistoryList;
    }



    /**
     * Stores the given list reference and calls notifyDataSetChanged, so every visible row is
     * rebound from it.
     */
    public void setFaqList(List<User_History_Data>  userHistoryList){
        this.userHistoryList = userHistoryList;
        this.notifyDataSetChanged();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.user_history_listitem, parent, false);
        Log.e("Movie_History","data_list"+userHistoryList.size());
        return new MyViewHolder(itemView);
    }



    @Override
    public void onBindViewHolder(MyViewHolder holder,  final int position) {


        final User_History_Data userHistoryData = userHistoryList.get(position);
        Log.e("Movie_History","movieDetail_data_list= "+userHistoryList.size());
        Log.e("Movie_History","history_data_list= "+userHistoryData.getLists().size());

        // After this loop, userArrayList holds exactly the entry's Lists in their order, because
        // the filter set is emptied before it is added back and so contributes nothing.
        userArrayList.clear();
        for (Lists lists : userHistoryData.getLists()) {
            userArrayList.add(lists);
            userArrayListfilter.addAll(userArrayList);
            userArrayListfilter.clear();
            userArrayList.addAll(userArrayListfilter);
        }

                existingUTCFormatheader = new SimpleDateFormat("dd/MM/yyyy");
                // requiredFormatheader is also the format used for each item's time text inside
                // the loop, so it has to be created before the loop runs.
                requiredFormatheader = new SimpleDateFormat("MMM dd, yyyy");
                try {
                    getDateheader = existingUTCFormatheader.parse(userHistoryList.get(position).getDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                holder.date_txt.setText("Section Title");
                // Holders are recycled, so without this clear the blocks from the entry last bound
                // to this holder would remain above the new ones.
                holder.linear.removeAllViews();
                for (currentIndex = 0; currentIndex < userArrayList.size(); currentIndex++) {

                    Log.e("ArrayListpos", "ArrayListpos" + currentIndex);

                    final LinearLayout subLayout4 = new LinearLayout(context);
                    View divider_view = new View(context);
                    View space_view = new View(context);

                    // Adding the views first gives them LinearLayout params from their parent;
                    // getLayoutParams returns null on a view with no parent, and the height writes
                    // below would then throw.
                    subLayout4.addView(divider_view);
                    subLayout4.addView(space_view);
                    // Heights are raw pixels, not dp: a 1-pixel divider followed by a 20-pixel
                    // transparent gap at the top of each block.
                    divider_view.getLayoutParams().height = 1;
                    divider_view.setBackgroundColor(ContextCompat.getColor(context, R.color.div_color));
                    divider_view.requestLayout();
                    space_view.getLayoutParams().height = 20;
                    space_view.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                    space_view.requestLayout();

                    final LinearLayout.LayoutParams mainLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    subLayout4.setLayoutParams(mainLayoutParam);
                    subLayout4.setOrientation(LinearLayout.VERTICAL);

                    final LinearLayout subLayout = new LinearLayout(context);
                    final LinearLayout.LayoutParams mainLayoutParam1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    subLayout.setLayoutParams(mainLayoutParam1);
                    subLayout.setOrientation(LinearLayout.HORIZONTAL);

                    ImageView mv_image = new ImageView(context);
                    final LinearLayout.LayoutParams vp5layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                    final LinearLayout subLayout5 = new LinearLayout(context);
                    subLayout5.setLayoutParams(vp5layout);
                    subLayout5.setOrientation(LinearLayout.VERTICAL);

                    // Adding mv_image to subLayout here is what gives it the layout params whose
                    // height and width are set to 200 pixels further down.
                    subLayout.addView(mv_image);
                    subLayout.addView(subLayout5);
                    final TextView mv_name = new TextView(context);
                    final TextView mv_time = new TextView(context);


                    subLayout5.addView(mv_name);
                    subLayout5.addView(mv_time);

                    subLayout4.addView(subLayout);

                    subLayout4.setPadding(0, 15, 0, 0);
                    existingUTCFormat = new SimpleDateFormat("dd/MM/yyyy");
                    requiredFormat = new SimpleDateFormat("yyyy-MM-dd");
                    // If parsing fails, getDate is cleared and the entry's own date text is shown
                    // as it is.
                    try {
                        getDate = existingUTCFormat.parse(userArrayList.get(currentIndex).getFormatDate());
                    } catch (ParseException e) {
                        getDate = null;
                        e.printStackTrace();
                    }

                    mv_name.setText(userArrayList.get(currentIndex).getMovieName());
                    // A value written as two-digit day, slash, two-digit month, slash, four-digit
                    // year comes out as a three-letter month name in the default locale, the
                    // two-digit day, a comma and the year.
                    mv_time.setText(getDate != null ? requiredFormatheader.format(getDate) : userArrayList.get(currentIndex).getFormatDate());

                    // Padding values are pixels, while the text sizes below are in sp and so
                    // follow the user's font scale.
                    mv_name.setPadding(20,30,0,0);
                    mv_time.setPadding(20,20,0,0);
                    mv_image.setPadding(10, 0, 0, 0);

                    mv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    mv_time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

                    mv_image.getLayoutParams().height = 200;
                    mv_image.getLayoutParams().width = 200;
                    mv_image.requestLayout();

                    mv_name.setTextColor(ContextCompat.getColor(context, R.color.title));
                    mv_time.setTextColor(ContextCompat.getColor(context, R.color.mv_txt));


                    // The image URL comes from the same item as the texts, with the helper's
                    // default placeholder shown while it loads or if it fails.
                    AppUtility.loadImageWithDefaultPlaceholder(context, userArrayList.get(currentIndex).getMovieImg(), mv_image);
                    // Blocks are appended in list order, one per Lists item, so an entry with an
                    // empty list shows only its header text.
                    holder.linear.addView(subLayout4);


                }







    }

    @Override
    public int getItemCount() {
        // Gives the same result as returning size() directly; an empty list yields zero rows.
        if (userHistoryList.size() == 0) {
            return 0;
        }
        return userHistoryList.size();
    }



}
