/*
 * Binds a list of app event records into a RecyclerView, with a trailing placeholder row that
 * shows a loader while more items are fetched. The caller pages data in with addItems and brackets
 * each fetch with addLoading and removeLoading. The isLoaderVisible flag plus the list's last slot
 * decide which row type is built. Normal rows show the event name, a relative time header and the
 * details. When the app language is not English, known event names and parts of the time header
 * are swapped for localized string resources.
 */
package com.lanlalin.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.App;
import com.lanlalin.R;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.model.App_Event_Result_Data;
import com.lanlalin.utility.AppUtils;
import com.lanlalin.utility.BaseViewHolder;
import com.lanlalin.utility.LanguageHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AppEventsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * The two values getItemViewType can return; onCreateViewHolder switches on them.
     */
    private static final int VIEW_TYPE_NORMAL = 1;
    private static final int VIEW_TYPE_LOADING = 0;

    private final Context context;
    /**
     * True only between addLoading and removeLoading; while set, the last list entry is the
     * placeholder rather than real data.
     */
    private boolean isLoaderVisible = false;
    /**
     * The caller's list instance is held and changed in place here, so changes made to it
     * elsewhere also need a notify call to show.
     */
    private final List<App_Event_Result_Data> movieList;

    public AppEventsAdapter(Context context, List<App_Event_Result_Data> movieList) {
        this.context = context;
        this.movieList = movieList;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new MyViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.app_events_item, parent, false));
            case VIEW_TYPE_LOADING:
                return new MyViewHolder.PaginationViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.app_event_loader, parent, false));
            default:
                // Not reached from getItemViewType, which only yields the two types above.
                return null;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Placeholder rows get the pagination holder and normal rows get MyViewHolder, matching
        // what onCreateViewHolder built for the same type.
        if (getItemViewType(position) == VIEW_TYPE_NORMAL) {
            ((MyViewHolder) holder).setAllMoviesDetails(movieList.get(position), context);
        } else {
            ((MyViewHolder.PaginationViewHolder) holder).setPaginationloader(movieList.get(position));
        }
        // A listener with an empty body is set on every bind; its only effect is that the row view
        // becomes clickable.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 10 real items and the loader added, the size is 11 and only position 10 is
        // the loading row; with the flag off, every position is normal.
        return isLoaderVisible && position == movieList.size() - 1 ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        Log.e("AppEventsAdapter", "getItemCount: " + movieList.size());
        return movieList == null ? 0 : movieList.size();
    }

    public void addItems(List<App_Event_Result_Data> movieList) {
        // Call removeLoading before this. While isLoaderVisible is set, getItemViewType treats
        // whatever is last as the loader, so the placeholder would land mid-list and the newest
        // real item would render as the loader.
        this.movieList.addAll(movieList);
        notifyDataSetChanged();
    }

    public void addLoading() {
        // The flag is set before the placeholder is added, so the inserted last position is
        // reported as the loading type.
        isLoaderVisible = true;
        // An empty record serves only as the placeholder; the pagination holder's bind reads none
        // of its fields.
        movieList.add(new App_Event_Result_Data());
        notifyItemInserted(movieList.size() - 1);
    }

    public void removeLoading() {
        isLoaderVisible = false;
        // Expects the loader to be the last entry, so the list must hold at least one item when
        // this is called.
        int position = movieList.size() - 1;
        App_Event_Result_Data item = getItem(position);
        if (item != null) {
            movieList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        movieList.clear();
        notifyDataSetChanged();
    }

    /**
     * Package-private lookup used by removeLoading; it does no bounds check of its own.
     */
    App_Event_Result_Data getItem(int position) {
        return movieList.get(position);
    }

    //Initialize the inner class Views
    public static class MyViewHolder extends BaseViewHolder {
        public TextView Eventname;
        public TextView EventTime, EventDetails;
        public ProgressBar loaderFeatureMovie;
        public LinearLayout event_header;

        public MyViewHolder(View view) {
            super(view);
            Eventname = view.findViewById(R.id.event_name_new);
            EventTime = view.findViewById(R.id.event_time_new);
            EventDetails = view.findViewById(R.id.event_details_new);
            event_header = view.findViewById(R.id.event_header);
        }

        //Set all the content of recycler view
        private void setAllMoviesDetails(App_Event_Result_Data Result, Context context) {
            // A missing event time blanks the field, so a recycled row does not keep the previous
            // row's time.
            if (Result.getEventTime() == null) {
                EventTime.setText("");
            } else {
                Log.e("TAG", "EventTe" + AppUtils.getDateUTCtoLocalCompare(Result.getEventTime()));

                // The converted string must match inputFormat below, day-month-year then 24-hour
                // time, or parsing fails.
                String dateVal = AppUtils.getDateUTCtoLocalCompare(Result.getEventTime());

                //FORMAT DATE TO SPECIFIC FORMAT

                SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

                SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd,yyyy");

                try {
                    Date date = inputFormat.parse(dateVal);

                    String outputText = outputFormat.format(date);

                    Log.e("TAG", "Event" + outputText);

                    // App_Language is read on every bind, so a change to it shows on rows as they
                    // are rebound.
                    if (AppConstants.App_Language.equalsIgnoreCase("English")) {
                        EventTime.setText(AppUtils.getDaysAgoHeader(date));
                    } else {
                        String datevalue = AppUtils.getDaysAgoHeader(date);
                        String[] split = datevalue.split("\\s+");
                        // The exact "0 minutes ago" header is checked first. The first whitespace
                        // token is then tested for "Yesterday" and each month abbreviation in
                        // calendar order, and only the first match is translated.
                        if (datevalue.equalsIgnoreCase("0 minutes ago")) {
                            String value = context.getResources().getString(R.string.justnow);
                            EventTime.setText(value);
                        } else if (split[0].contains("Yesterday")) {
                            String yesStrinvalue = context.getResources().getString(R.string.yesterday);
                            String news_year12 = datevalue.replace("Yesterday", yesStrinvalue);
                            EventTime.setText(news_year12);
                        } else if (split[0].contains("Jan")) {
                            String janStr = context.getResources().getString(R.string.jan_text);
                            String news_year12 = datevalue.replace("Jan", janStr);
                            EventTime.setText(news_year12);
                        } else if (split[0].contains("Feb")) {
                            String febStr = context.getResources().getString(R.string.feb_text);
                            String news_year12 = datevalue.replace("Feb", febStr);
                            EventTime.setText(news_year12);
                            split[0] = febStr;
                        } else if (split[0].contains("Mar")) {
                            String marchStr = context.getResources().getString(R.string.march_text);
                            String news_year12 = datevalue.replace("Mar", marchStr);
                            EventTime.setText(news_year12);
                            split[0] = marchStr;
                        } else if (split[0].contains("Apr")) {
                            String aprilStr = context.getResources().getString(R.string.april_text);
                            String news_year12 = datevalue.replace("Apr", aprilStr);
                            EventTime.setText(news_year12);
                        } else if (split[0].contains("May")) {
                            String mayStr = context.getResources().getString(R.string.may_text);
                            String news_year12 = datevalue.replace("May", mayStr);
                            EventTime.setText(news_year12);
                        } else if (split[0].contains("Jun")) {
                            String juneStr = context.getResources().getString(R.string.june_text);
                            String news_year12 = datevalue.replace("Jun", juneStr);
                            EventTime.setText(news_year12);
                        } else if (split[0].contains("Jul")) {
                            String julyStr = context.getResources().getString(R.string.july_text);
                            String news_year12 = datevalue.replace("Jul", julyStr);
                            EventTime.setText(news_year12);
                        } else if (split[0].contains("Aug")) {
                            String augStr = context.getResources().getString(R.string.aug_text);
                            String news_year12 = datevalue.replace("Aug", augStr);
                            EventTime.setText(news_year12);
                        } else if (split[0].contains("Sep")) {
                            String sepStr = context.getResources().getString(R.string.sept_text);
                            String news_year12 = datevalue.replace("Sep", sepStr);
                            EventTime.setText(news_year12);
                        } else if (split[0].contains("Oct")) {
                            String octStr = context.getResources().getString(R.string.oct_text);
                            String news_year12 = datevalue.replace("Oct", octStr);
                            EventTime.setText(news_year12);
                        } else if (split[0].contains("Nov")) {
                            String novStr = context.getResources().getString(R.string.nov_text);
                            String news_year12 = datevalue.replace("Nov", novStr);
                            EventTime.setText(news_year12);
                        } else if (split[0].contains("Dec")) {
                            String decsstr = context.getResources().getString(R.string.dec_text);
                            String news_year12 = datevalue.replace("Dec", decsstr);
                            EventTime.setText(news_year12);
                        } else {
                            EventTime.setText(datevalue);
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            Log.e("AppEventsAdapter", "setAllMoviesDetails:Language-> " + AppConstants.App_Language);

            Log.e("AppEventsAdapter", "setAllMoviesDetails: EventName->" + Result.getEventName());

            if (AppConstants.App_Language.equalsIgnoreCase("English")) {
                Eventname.setText(Result.getEventName());
            } else {
                // For any non-English setting, this stores "es" as the user's language and
                // switches the resources' locale before the lookups below, so the strings come
                // from that locale's resources.
                App.sessionManager.setUserAppLang("es");
                LanguageHelper.changeLocale(context.getResources(), "es");
                String spanish_eventName = Result.getEventName();
                // Only these five English event names have translations; matching ignores case,
                // and any other name is shown as received.
                if (spanish_eventName.equalsIgnoreCase("Download Started")) {
                    String Download_start = context.getResources().getString(R.string.download_start);
                    Eventname.setText(Download_start);
                } else if (spanish_eventName.equalsIgnoreCase("Download Finished")) {
                    String Download_end = context.getResources().getString(R.string.download_finished);
                    Eventname.setText(Download_end);
                } else if (spanish_eventName.equalsIgnoreCase("Selected Showtime")) {
                    String Selected_show = context.getResources().getString(R.string.Selected_time);
                    Eventname.setText(Selected_show);
                } else if (spanish_eventName.equalsIgnoreCase("Background")) {
                    String App_BG = context.getResources().getString(R.string.App_bg);
                    Eventname.setText(App_BG);
                } else if (spanish_eventName.equalsIgnoreCase("App Launch")) {
                    String App_LAUNCH = context.getResources().getString(R.string.App_launch);
                    Eventname.setText(App_LAUNCH);
                } else {
                    Eventname.setText(spanish_eventName);
                }
            }

            // Details are shown as received in every language.
            EventDetails.setText(Result.getEventDetails());

        }


        @Override
        protected void clear() {

        }

        /**
         * Holder for the loading row; its bind and clear methods are empty, so the row just shows
         * the layout's paginationloader.
         */
        public static class PaginationViewHolder extends BaseViewHolder {

            public ProgressBar paginationloader;

            public PaginationViewHolder(View itemView) {
                super(itemView);
                paginationloader = itemView.findViewById(R.id.paginationloader);

            }

            private void setPaginationloader(App_Event_Result_Data Result) {

            }

            @Override
            protected void clear() {

            }
        }
    }
}
