/*
 * Shows a fixed strip of seven day cells: today, then the next six days. Each cell shows weekday,
 * day of month and month abbreviations from DateTimeUtils. mSelectedItem is shared between the
 * adapter and every holder. Binding paints the selected position with menu_bg_color and the others
 * with date_bg_color. A tap moves the selection, paints the tapped cell at once and asks the
 * previously selected cell to rebind. mContext is captured in onCreateViewHolder and later used
 * for colour lookups.
 */
package com.lanlalin.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.R;
import com.lanlalin.utility.DateTimeUtils;

import java.util.Date;

public class DateAdapter extends RecyclerView.Adapter<DateAdapter.MyViewHolder> {
    private static final String TAG = "DateAdapter";
    /**
     * Starts at 0, so today's cell is selected until a tap.
     */
    private int mSelectedItem = 0;
    Context mContext;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d(TAG, "onCreateViewHolder() called with: parent = [" + parent + "], viewType = [" + viewType + "]");
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.date_layout, parent, false);
        // Kept for the ContextCompat.getColor calls in setBackground and onClick.
        mContext = parent.getContext();
        MyViewHolder myViewHolder = new MyViewHolder(itemView);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Log.d(TAG, "onBindViewHolder() called with: holder = [" + holder + "], position = [" + position + "]");
        // The date is computed at bind time from the current clock, so position 2 is always two
        // days after the day the row is bound.
        Date date = DateTimeUtils.addDaysToDate(new Date(), position);
        holder.day_text.setText(DateTimeUtils.getWeekdayAsAbbreviation(date));
        holder.date_text.setText(DateTimeUtils.getDayInMonth(date));
        holder.month_text.setText(DateTimeUtils.getMonthAsAbbreviation(date));
        holder.setBackground();
    }

    /**
     * One item per day for the coming week, starting today.*/
    @Override
    public int getItemCount() {
        return 7;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView day_text;
        private final TextView date_text;
        private final TextView month_text;
        private final LinearLayout linear;

        public MyViewHolder(View view) {
            super(view);
            Log.d(TAG, "MyViewHolder() called with: view = [" + view + "]");
            view.setOnClickListener(this);
            day_text = view.findViewById(R.id.calendarWeekday0);
            date_text = view.findViewById(R.id.calendarDate0);
            month_text = view.findViewById(R.id.calendarMonth0);
            linear = view.findViewById(R.id.button_child_layout);
        }

        private void setBackground() {
            // Compares against getAdapterPosition, not the position passed to onBindViewHolder;
            // during a bind the two refer to the same row.
            final int color = (mSelectedItem == getAdapterPosition()) ? R.color.menu_bg_color :
                    R.color.date_bg_color;
            linear.setBackgroundColor(ContextCompat.getColor(mContext, color));
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            Log.d(TAG, "onBindViewHolder: Clicked " + position + " Last clicked " + mSelectedItem);
            // Tapping the cell that is already selected does nothing. Otherwise the new cell is
            // coloured directly and only the old one is rebound, and that rebind repaints it with
            // date_bg_color. Example: selection at 0, tap 3; mSelectedItem becomes 3, cell 3 turns
            // menu colour, cell 0 rebinds to the date colour.
            if (position != mSelectedItem) {
                int lastItem = mSelectedItem;
                //Keep track of the new one
                mSelectedItem = position;
                linear.setBackgroundColor(ContextCompat.getColor(mContext, R.color.menu_bg_color));
                notifyItemChanged(lastItem);
            }
        }
    }
}
