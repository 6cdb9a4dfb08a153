/*
 * Lists selectable languages with a tick on the chosen one, starting from the language stored in
 * the session. The adapter keeps the selected position in mLastClicked. Each holder reads it when
 * bound and writes it when tapped, and asks the adapter to rebind the previously ticked row so
 * only one tick remains. Callers read the choice through getSelectedLanguageCode and
 * getSelectLanguage.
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

import com.lanlalin.App;
import com.lanlalin.R;
import com.lanlalin.model.LanguageDataModel;

import java.util.List;

public class AppLanguageAdapter extends RecyclerView.Adapter<AppLanguageAdapter.LanguageHolder> {

    private static final String TAG = "AppLanguageAdapter";
    /**
     * Position of the ticked row, or -1 when none is ticked.
     */
    private int mLastClicked = -1;
    private final List<LanguageDataModel> mLanguages;

    // Constructor
    public AppLanguageAdapter(List<LanguageDataModel> languages) {
        mLanguages = languages;
        String userAppLang = App.sessionManager.getUserAppLang();
        // Preselects the first entry whose id equals the stored language; if none matches, nothing
        // is ticked.
        for (int i = 0; i < languages.size(); i++) {
            if (userAppLang.equals(languages.get(i).getId())) {
                mLastClicked = i;
                break;
            }
        }
    }

    @Override
    public LanguageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d(TAG, "onCreateViewHolder() called with: parent = [" + parent + "], viewType = [" + viewType + "]");
        return new LanguageHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.select_lang_listitem, parent, false));
    }

    @Override
    public void onBindViewHolder(LanguageHolder holder, int position) {
        Log.d(TAG, "onBindViewHolder: ");
        holder.setLanguage(mLanguages.get(position));
    }

    @Override
    public int getItemCount() {
        return mLanguages.size();
    }

    public int getLastClicked() {
        return mLastClicked;
    }

    public void setLastClicked(int lastClicked) {
        mLastClicked = lastClicked;
    }

    /**
     * Returns null both when nothing is ticked and when the ticked id equals the stored language,
     * so a non-null value means a change was picked. Example: with "en" stored, ticking the row
     * with id "es" gives "es", and ticking "en" again gives null.
     */
    public String getSelectedLanguageCode() {
        if (mLastClicked == -1) {
            return null;
        }
        String id = mLanguages.get(mLastClicked).getId();
        if (id.equals(App.sessionManager.getUserAppLang())) {
            return null;
        }
        return id;
    }

    /**
     * Unlike getSelectedLanguageCode, this returns the name even when it is the current language.
     */
    public String getSelectLanguage() {
        if (mLastClicked == -1) {
            return null;
        }
        return mLanguages.get(mLastClicked).getName();

    }


    public static class LanguageHolder extends RecyclerView.ViewHolder {

        private static final String TAG = "LanguageHolder";
        private LanguageDataModel mLanguageDataModel;
        private final AppLanguageAdapter mAppLanguageAdapter;
        private final TextView tvLanguage;
        private final ImageView ivTick;
        private final LinearLayout linear;
        /**
         * Copy of the adapter's selection taken at bind time; the click handler reads the adapter
         * directly instead.
         */
        private int mLastClicked;

        public LanguageHolder(AppLanguageAdapter appLanguageAdapter, View itemView) {
            super(itemView);
            mAppLanguageAdapter = appLanguageAdapter;
            tvLanguage = itemView.findViewById(R.id.language);
            ivTick = itemView.findViewById(R.id.selected_tick);
            linear = itemView.findViewById(R.id.linear);

        }

        private void setLanguage(LanguageDataModel languageDataModel) {
            this.mLanguageDataModel = languageDataModel;
            tvLanguage.setText(languageDataModel.getName());

            mLastClicked = mAppLanguageAdapter.getLastClicked();

            // getAdapterPosition is this row's current position, so the tick shows only on the
            // adapter's selected row.
            if (getAdapterPosition() == mLastClicked) {
                Log.d(TAG, "setLanguage: Visible tick");
                ivTick.setVisibility(View.VISIBLE);
                mLastClicked = getAdapterPosition();
            } else {
                Log.d(TAG, "setLanguage: Hidden tick");
                ivTick.setVisibility(View.GONE);
            }


            linear.setOnClickListener(v -> {
                Log.d(TAG, "setLanguage() called with: languageDataModel = [" + mLanguageDataModel + "]");

                // The tick appears at once on the tapped row, while the old row is only queued for
                // rebinding.
                ivTick.setVisibility(View.VISIBLE);

                if (mAppLanguageAdapter.getLastClicked() != -1) {
                    // notifyItemChanged runs before setLastClicked, but the rebind happens on a
                    // later layout pass. By then the selection has moved, so the old row's
                    // setLanguage hides its tick.
                    mAppLanguageAdapter.notifyItemChanged(mAppLanguageAdapter.getLastClicked());
                }

                mAppLanguageAdapter.setLastClicked(this.getAdapterPosition());
            });

        }


    }
}
