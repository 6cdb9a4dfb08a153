/*
 * Builds a dropdown PopupWindow listing a "Select State" placeholder followed by state names,
 * sized to the state_spin text view. Picking a real state writes its name into state_spin, stores
 * its id in AppConstants.STATE_ID and then notifies the listener. setStateList must be called
 * before statePopupWindow, because the popup copies the names when it is built. Picking the
 * placeholder only updates the text and closes the popup.
 */
package com.lanlalin.activities.helpers.state;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanlalin.R;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.model.StateData;

import java.util.ArrayList;
import java.util.List;

public class StateHelper {

    private final Activity mActivity;
    private final OnStateClickListener mOnStateClickListener;
    /**
     * Dropdown rows, with index 0 always the placeholder once setStateList has run; before that
     * the list is empty.
     */
    private List<String> stateSpinnerArrayList = new ArrayList<>();
    /**
     * Source for the name-to-id lookup in the click listener.
     */
    private List<StateData> stateList = new ArrayList<>();
    private TextView state_spin;
    private String state_name;
    /**
     * Kept so the inner click listener can dismiss the popup most recently returned by
     * statePopupWindow.
     */
    private PopupWindow mPopupWindow;

    public StateHelper(Activity mActivity, OnStateClickListener onStateClickListener) {
        this.mActivity = mActivity;
        this.mOnStateClickListener = onStateClickListener;
    }

    /**
     * Each call builds a new popup and ListView; showing it is left to the caller.
     */
    public PopupWindow statePopupWindow() {
        state_spin = mActivity.findViewById(R.id.state_spin);
        PopupWindow popupWindow = new PopupWindow(mActivity);
        mPopupWindow = popupWindow;
        ListView listViewStates;

        listViewStates = new ListView(mActivity);
        // The names are copied into an array here, so a later setStateList call does not change a
        // popup that is already built.
        listViewStates.setAdapter(StateAdapter(stateSpinnerArrayList.toArray(new String[stateSpinnerArrayList.size()])));

        listViewStates.setOnItemClickListener(new StateDropdownOnItemClickListener());
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        popupWindow.setFocusable(true);
        // Takes the measured width of state_spin, which is 0 if that view has not been laid out
        // yet.
        popupWindow.setWidth(state_spin.getWidth());
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        // set the list view as pop up window content
        popupWindow.setContentView(listViewStates);
        return popupWindow;
    }

    /**
     * The dropdown lists "Select State" and then these states' names; a picked name is looked up
     * here for its id.
     */
    public void setStateList(List<StateData> states) {
        // The caller's list is stored as is, not copied, so later changes to it affect the id
        // lookup.
        stateList = states;
        stateSpinnerArrayList = new ArrayList<>();
        // For states [A, B] the dropdown reads "Select State", A, B.
        stateSpinnerArrayList.add("Select State");
        for (StateData state : states) stateSpinnerArrayList.add(state.getName());
    }

    private ArrayAdapter<String> StateAdapter(String[] stateNames) {
        return new ArrayAdapter<String>(mActivity, android.R.layout.simple_list_item_1, stateNames) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Each row is built as a fresh styled TextView rather than from
                // simple_list_item_1, and convertView is not reused.
                String item = getItem(position);
                // Render each list item as a text view
                TextView view = new TextView(mActivity);
                view.setText(item);
                view.setTextSize(14);
                view.setBackgroundColor(Color.WHITE);
                view.setPadding(10, 10, 10, 10);
                view.setTextColor(Color.GRAY);
                return view;

            }

        };
    }

    public class StateDropdownOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), android.R.anim.fade_in);
            //Apply the animation on the listView items
            animation.setDuration(10);
            view.startAnimation(animation);
            //Update the state text
            mPopupWindow.dismiss();
            // Rows are the TextViews built in getView, so this cast holds and the text is the
            // shown state name.
            String item_name = ((TextView) view).getText().toString();
            state_spin.setText(item_name);
            state_name = item_name;

            if (item_name.equals("Select State")) {
                mPopupWindow.dismiss();
            } else {
                // The loop doesn't stop at the first match, so if two states share a name the last
                // one's id wins; with no match, STATE_ID keeps its old value.
                for (int j = 0; j < stateList.size(); j++) {
                    if (stateList.get(j).getName().equals(item_name)) {
                        AppConstants.STATE_ID = stateList.get(j).getId();
                    }
                }
                mPopupWindow.dismiss();
                // Called after STATE_ID is set, so the listener can read the new id.
                if (mOnStateClickListener != null) mOnStateClickListener.onStateClick();
            }
        }
    }

}
