/*
 * Binds a list of trailer records to rows that show the movie name, a relative date and the
 * description. Each bind takes the first ten characters of updatedAt, parses them as a
 * year-month-day date and turns the result into a header through AppUtils.getDaysAgoHeader. When
 * the app language is not English, the English words at the start of that header are replaced with
 * string resources. settrailerList swaps the whole list and refreshes every row.
 */
package com.lanlalin.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.App;
import com.lanlalin.R;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.model.Trailer_Response_Data;
import com.lanlalin.utility.AppUtils;
import com.lanlalin.utility.LanguageHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Trailer_Adapter extends RecyclerView.Adapter<Trailer_Adapter.MyViewHolder> {

    /**
     * The constructor replaces this empty list with the list it is given.
     */
    List<Trailer_Response_Data> trailerList = new ArrayList<>();
    private final Context context;
    int backgroundColor;

    /**
     * Both formatters are created again on every bind and use the default locale and time zone.
     */
    SimpleDateFormat existingUTCFormat;
    SimpleDateFormat requiredFormat;
    /**
     * Shared across binds. Cleared before each parse. If parsing fails, the row shows the raw
     * date text.
     */
    Date getDate;

    public Trailer_Adapter(Context context, List<Trailer_Response_Data> ListTrailer) {
        this.context = context;
        this.trailerList = ListTrailer;

    }


    /**
     * The list is held by reference, and every row is rebound after the swap.
     */
    public void settrailerList(List<Trailer_Response_Data> trailerList){
        this.trailerList = trailerList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Trailer_Adapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.trailer_item, viewGroup, false);
        Log.e("TAG","data_list"+trailerList.size());
        return new Trailer_Adapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Trailer_Adapter.MyViewHolder holder, final int position) {

        final Trailer_Response_Data trailerItem = trailerList.get(position);

        String getvalue = trailerList.get(position).getUpdatedAt();
        // updatedAt must be non-null and have at least ten characters; only its leading
        // year-month-day part is used.
        String c = getvalue.substring(0,10);

        holder.movie_name.setText(trailerList.get(position).getMovieName());
        // The trailer label also shows the movie name.
        holder.trailer_name.setText(trailerList.get(position).getMovieName());


        // The date is parsed as midnight in the device's time zone, so any time of day in
        // updatedAt is ignored.
        existingUTCFormat = new SimpleDateFormat("yyyy-MM-dd");
        requiredFormat = new SimpleDateFormat("MMM dd,yyyy");
        getDate = null;
        try {
            getDate = existingUTCFormat.parse(c);
            // requiredFormat is used only for this log line; the row itself shows the relative
            // header.
            Log.e("TAG","Trailer"+ requiredFormat.format(getDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }





        // Parsing failed, so the raw ten-character prefix is shown instead.
        if (getDate == null)
        {
            holder.watched_time.setText(c);
        }
        else if (AppConstants.App_Language.equalsIgnoreCase("English"))
        {
            holder.watched_time.setText(AppUtils.getDaysAgoHeader(getDate));
        }
        else
            {
                App.sessionManager.setUserAppLang("es");
                LanguageHelper.changeLocale(context.getResources(),"es");
                String getWatchedDateTime = AppUtils.getDaysAgoHeader(getDate);
                // Splits on runs of whitespace. Only the first token decides which word gets
                // replaced.
                String[] parts = getWatchedDateTime.split("\\s+");

                // Only an exact match, ignoring case, becomes the "just now" text; other "minutes
                // ago" values fall through to the checks below.
                if (getWatchedDateTime.equalsIgnoreCase("0 minutes ago"))
                {
                    String toocstr = context.getResources().getString(R.string.justnow);
                    holder.watched_time.setText(toocstr);

                }


                else if (parts[0].contains("Yesterday"))
                {
                    String toocstr = context.getResources().getString(R.string.yesterday);
                    holder.watched_time.setText(getWatchedDateTime.replace("Yesterday",toocstr));
                }
                else if (parts[0].contains("Jan"))
                {
                    String toocstr = context.getResources().getString(R.string.jan_text);
                    holder.watched_time.setText(getWatchedDateTime.replace("Jan",toocstr));
                }
                else if (parts[0].contains("Feb"))
                {
                    String toocstr = context.getResources().getString(R.string.feb_text);
                    holder.watched_time.setText(getWatchedDateTime.replace("Feb",toocstr));
                    parts[0] = toocstr ;
                }
                else if (parts[0].contains("Mar"))
                {
                    String toocstr = context.getResources().getString(R.string.march_text);
                    holder.watched_time.setText(getWatchedDateTime.replace("Mar",toocstr));
                    parts[0] = toocstr ;

                }
                else if (parts[0].contains("Apr"))
                {
                    String toocstr = context.getResources().getString(R.string.april_text);
                    holder.watched_time.setText(getWatchedDateTime.replace("Apr",toocstr));
                }
                else if (parts[0].contains("May"))
                {
                    String toocstr = context.getResources().getString(R.string.may_text);
                    holder.watched_time.setText(getWatchedDateTime.replace("May",toocstr));
                }
                else if (parts[0].contains("Jun"))
                {
                    String toocstr = context.getResources().getString(R.string.june_text);
                    holder.watched_time.setText(getWatchedDateTime.replace("Jun",toocstr));
                }
                else if (parts[0].contains("Jul"))
                {
                    String toocstr = context.getResources().getString(R.string.july_text);
                    holder.watched_time.setText(getWatchedDateTime.replace("Jul",toocstr));
                }
                else if (parts[0].contains("Aug"))
                {
                    String toocstr = context.getResources().getString(R.string.aug_text);
                    holder.watched_time.setText(getWatchedDateTime.replace("Aug",toocstr));
                }
                else if (parts[0].contains("Sep"))
                {
                    String toocstr = context.getResources().getString(R.string.sept_text);
                    holder.watched_time.setText(getWatchedDateTime.replace("Sep",toocstr));
                }
                else if (parts[0].contains("Oct"))
                {
                    String toocstr = context.getResources().getString(R.string.oct_text);
                    holder.watched_time.setText(getWatchedDateTime.replace("Oct",toocstr));
                }
                else if (parts[0].contains("Nov"))
                {
                    String toocstr = context.getResources().getString(R.string.nov_text);
                    holder.watched_time.setText(getWatchedDateTime.replace("Nov",toocstr));
                }
                else if (parts[0].contains("Dec"))
                {
                    String toocstr = context.getResources().getString(R.string.dec_text);
                    holder.watched_time.setText(getWatchedDateTime.replace("Dec",toocstr));
                }
                else
                {
                    // Headers that start with none of these words, such as hour counts, keep their
                    // English text.
                    holder.watched_time.setText(getWatchedDateTime);
                }


            }

        // The description is set in every branch, after the date.
        holder.dec.setText(trailerList.get(position).getDescription());
    }


    @Override
    public int getItemCount() {

        // Both branches return the list size, so an empty list gives 0 rows.
        if (trailerList.size() == 0) {
            return 0;
        } else {
            return trailerList.size();
        }

    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Buttons are used here as text labels for the four fields.
         */
        public Button movie_name, watched_time,dec,trailer_name;
        ImageView expand;

        public MyViewHolder(View view)
        {
            super(view);
            movie_name = view.findViewById(R.id.movie_name_new);
            watched_time = view.findViewById(R.id.watched_time_new);
            dec = view.findViewById(R.id.dec_new);
            trailer_name = view.findViewById(R.id.trailer_name);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

        }
    }

}
