/*
 * Upgrade screen whose two plan rows report a choice to the host activity. The monthly row sends 0
 * and the yearly row sends 1 through UpgradeClickListener. The terms and privacy texts open web
 * pages through an ACTION_VIEW intent, and the navigation callback leaves items unselected.
 */
package com.lanlalin.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.lanlalin.R;
import com.lanlalin.activities.BottomActivityMain;
import com.lanlalin.interfaces.UpgradeClickListener;

public class UpgradeFragment extends Fragment implements View.OnClickListener,
        NavigationView.OnNavigationItemSelectedListener {

    /**
     * The casts require the host activity to implement UpgradeClickListener; any other host makes
     * these clicks throw ClassCastException.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.menu_btn) {
                upgradeContext.startActivity(new Intent(getContext(), BottomActivityMain.class));
            } else if (view.getId() == R.id.linMonthlyPlan) {
                ((UpgradeClickListener) getActivity()).onClickButton(0);
            } else if (view.getId() == R.id.linYearlyPlan) {
                ((UpgradeClickListener) getActivity()).onClickButton(1);
            }
        }
    };
    Context upgradeContext;
    LinearLayout linMonthlyPlan;
    LinearLayout linYearlyPlan;
    TextView txtTermsOfServices;
    TextView txtPrivacyPolicy;

    /**
     * Both parameters are ignored; the fragment gets an empty argument Bundle.
     */
    public static UpgradeFragment newInstance(String param1, String param2) {
        UpgradeFragment fragment = new UpgradeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Plan rows use the field listener and the two texts use this fragment's onClick, so each
        // group is handled by its own switch.
        View view = inflater.inflate(R.layout.fragment_upgrade, container, false);
        linMonthlyPlan = view.findViewById(R.id.linMonthlyPlan);
        linYearlyPlan = view.findViewById(R.id.linYearlyPlan);
        txtTermsOfServices = view.findViewById(R.id.txtTermsOfServices);
        txtPrivacyPolicy = view.findViewById(R.id.txtPrivacyPolicy);
        linMonthlyPlan.setOnClickListener(onClickListener);
        linYearlyPlan.setOnClickListener(onClickListener);
        txtTermsOfServices.setOnClickListener(this);
        txtPrivacyPolicy.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // Each case ends with a break after its braces, so a privacy click never falls through to
        // the terms page.
        switch (view.getId()) {
            case R.id.txtPrivacyPolicy: {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.cinema-audio.example/privacy-policy")));

            }
            break;
            case R.id.txtTermsOfServices: {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.cinema-audio.example/new-page-1")));
            }
            break;
        }
    }

    /**
     * Returning false tells NavigationView not to show the tapped item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        return false;
    }
}
