/*
 * Shows permission entries as swipeable ViewPager pages, one page per entry of an
 * insertion-ordered map. Each page is inflated from a layout and filled with the entry's name,
 * description and image. Its OK button hands that same entry to the listener given at
 * construction. The adapter adds and removes the page views itself, and each page view doubles as
 * the key object ViewPager tracks.
 */
package com.lanlalin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lanlalin.R;
import com.lanlalin.interfaces.PermissionClickListener;
import com.lanlalin.model.PermissionModel;

import java.util.LinkedHashMap;

public class PermissionPageAdapter extends PagerAdapter {
    private final Context mContext;
    PermissionClickListener permissionClickListener;

    /**
     * Insertion order of this map decides page order; the keys themselves are used only to find
     * each entry.
     */
    LinkedHashMap<Integer, PermissionModel> permissionModels;

    public PermissionPageAdapter(Context context, PermissionClickListener listener, LinkedHashMap<Integer, PermissionModel> permissionModels) {
        this.mContext = context;
        permissionClickListener = listener;
        this.permissionModels = permissionModels;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Position becomes a key by indexing the key set's array, so with keys inserted as 5, 2,
        // 9, position 1 reads key 2 and shows that entry.
        PermissionModel permissionModel
                = permissionModels
                .get((Integer) permissionModels.keySet().toArray()[position]);
        ViewGroup layout = (ViewGroup) LayoutInflater.from(mContext)
                .inflate(R.layout.item_permission, container, false);
        TextView txtTitle = layout.findViewById(R.id.txtTitle);
        TextView txtPermissionDetail = layout.findViewById(R.id.txtDesc);
        ImageView imgPermission = layout.findViewById(R.id.imgPermission);

        txtTitle.setText(permissionModel.getPermission_name());
        txtPermissionDetail.setText(permissionModel.getPermission_desc());
        imgPermission.setImageResource(permissionModel.getPermission_image());
        layout.findViewById(R.id.btnOK).setOnClickListener(view -> permissionClickListener.onPermissionClicked(permissionModel));

        // The layout was inflated without being attached, so it must be added here before
        // ViewPager can display it.
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object view) {
        container.removeView((View) view);
    }

    @Override
    public int getCount() {
        return permissionModels.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the layout itself, so an identity check is enough to match a
        // page view to its object.
        return view == object;
    }
}
