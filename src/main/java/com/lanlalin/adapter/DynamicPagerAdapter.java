/*
 * Creates one NewsDynamicTabFragment per news tab, with an extra leading "All" tab before the
 * category list. The tab count comes from the constructor, not from the list. Position n above
 * zero reads category n-1.
 */
package com.lanlalin.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanlalin.fragments.NewsTabs.NewsDynamicTabFragment;
import com.lanlalin.model.newsblogs.CategoryTypesModel;

import java.util.ArrayList;
import java.util.List;

public class DynamicPagerAdapter extends FragmentStatePagerAdapter
{
    List<CategoryTypesModel> tabIdList = new ArrayList<>();

    int mNumOfTabs;
    public DynamicPagerAdapter(FragmentManager fm, int NumOfTabs, List<CategoryTypesModel> responses)
    {
        // Only the visible fragment is moved to the resumed state; the others stay at most
        // started.
        super(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mNumOfTabs = NumOfTabs;
        this.tabIdList=responses;
    }


    @Override
    public int getCount() {
        // Must not exceed tabIdList.size() + 1, or getItem throws IndexOutOfBoundsException for
        // the last tabs.
        return mNumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        // The first tab is "All"; the rest map to the categories shifted by one
        if (position == 0)
        {
            return NewsDynamicTabFragment.newInstance(String.valueOf(position),"All", String.valueOf(0));
        }else {
            // Example: position 3 passes index "2" plus the name and id of tabIdList.get(2).
            return NewsDynamicTabFragment.newInstance(String.valueOf(position-1),tabIdList.get(position - 1).getName(), String.valueOf(tabIdList.get(position-1).getId()));
        }
    }


}
