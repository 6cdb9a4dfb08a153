/*
 * A language picker list whose content is fixed to a single Español entry, both at construction
 * and on every setLanguages call. Binding sets the name, shows the tick for a row whose text
 * equals "Español", and installs a tap handler. The handler writes the chosen name into
 * AppConstants.Selected_Language, records the selection and rebinds the tapped row. selectedItem,
 * Count and mExpandedPosition are changed only by those taps.
 */
package com.lanlalin.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.R;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.model.LanguageDataModel;

import java.util.ArrayList;
import java.util.List;

public class LanguageHomeScreenAdapterNew extends RecyclerView.Adapter<LanguageHomeScreenAdapterNew.MyViewHolder> {

    private List<LanguageDataModel> mLanguages;
    private int selectedItem = 0;
    int backgroundColor;
    /**
     * Number of taps so far; while it is 0, binding picks white for every row.
     */
    private int Count = 0;
    private int mExpandedPosition = -1;

    // The passed list is ignored; only Spanish is offered
    public LanguageHomeScreenAdapterNew(List<LanguageDataModel> languages  ) {
        List<LanguageDataModel> mainLanguages =  new ArrayList<>();
        mainLanguages.add(new LanguageDataModel("Español", "1590390077582"));
        this.mLanguages = mainLanguages;
    }

    /**
     * Ignores its argument like the constructor; it only resets to the single entry and redraws
     * all rows.
     */
    public void setLanguages(List<LanguageDataModel> languages) {
        List<LanguageDataModel> mainLanguages =  new ArrayList<>();
        mainLanguages.add(new LanguageDataModel("Español", "1590390077582"));
        this.mLanguages = mainLanguages;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.select_lang_listitem, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        final LanguageDataModel currentLanguageId = mLanguages.get(position);
        holder.tvLanguage.setText(currentLanguageId.getName());

        Log.d("LanguageID", currentLanguageId.getId()+" "+currentLanguageId.getName());

        if (Count == 0) {
            backgroundColor = R.color.white;
        } else {
            // After the first tap, the selected row gets listitemselect and the others white.
            // Example: Count 1, selectedItem 0, position 0 gives listitemselect.
            backgroundColor = (position == selectedItem) ? R.color.listitemselect : R.color.white;
        }
        final boolean isExpanded = position == mExpandedPosition;

        // The tick follows the displayed text, not the selection, so with the fixed list the only
        // row always shows it.
        if (holder.tvLanguage.getText().toString().equals("Español")){
            holder.tick.setVisibility(View.VISIBLE);
        } else {
            holder.tick.setVisibility(View.GONE);
        }

        holder.linear.setOnClickListener(view -> {
            // Reads mLanguages at tap time with the bound position, so the name comes from the
            // list that is current when tapped.
            AppConstants.Selected_Language = mLanguages.get(position).getName();
            selectedItem = position;
            Count++;
            // isExpanded is fixed at bind, so each tap toggles mExpandedPosition between this
            // position and -1.
            mExpandedPosition = isExpanded ? -1 : position;
            notifyItemChanged(position);
        });
    }

    @Override
    public int getItemCount() {
        return mLanguages.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvLanguage;
        public LinearLayout linear;
        public ImageView tick;

        public MyViewHolder(View itemView) {
            super(itemView);

            tvLanguage = itemView.findViewById(R.id.language);
            tick = itemView.findViewById(R.id.selected_tick);
            linear = itemView.findViewById(R.id.linear);
        }
    }
}
