/*
 * Shows the tracks stored in the local Realm database that are marked as downloaded, in a vertical
 * list, or a no-data message when there are none. onCreateView inflates the layout, keeps the list
 * and message views, and requests a banner ad only for unpaid sessions. It then calls
 * setupMyPlaylist, whose asynchronous callback decides which of the two views is visible. The
 * views must be assigned before setupMyPlaylist runs, because the callback uses them.
 */
package com.lanlalin.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lanlalin.App;
import com.lanlalin.R;
import com.lanlalin.adapter.MyPlaylistAdapter;
import com.lanlalin.database.RealmDataBaseManager;
import com.lanlalin.database.models.RealmTrackModel;

import java.util.List;
import java.util.stream.Collectors;

public class MyPlaylistFragment extends Fragment {

    RecyclerView recyclerViewMovie;
    MyPlaylistAdapter myPlaylistAdapter;
    Context context;
    TextView txtNodata;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_playlist, container, false);

        context = getContext();
        recyclerViewMovie = view.findViewById(R.id.movies_recycler);
        txtNodata = view.findViewById(R.id.txtNodata);


        AdView mAdView = view.findViewById(R.id.adView);

        // For paid sessions no ad request is made, so the AdView is left without an ad.
        if (!App.sessionManager.getIsPaid()) {

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

        }


        setupMyPlaylist();

        return view;
    }

    private void setupMyPlaylist() {

        // The callback receives every stored track; the downloaded filter is applied here in
        // memory, not in the query.
        RealmDataBaseManager.getInstance().realmTrackDao().getAllTrackModelsAsync(realmTrackModels -> {
            if (realmTrackModels.size() > 0) {

                // For example, five stored tracks with two downloaded give a two-item list, while
                // five with none downloaded lead to the no-data branch below.
                List<RealmTrackModel> stream = realmTrackModels.stream()
                        .filter(realmTrackModel -> realmTrackModel.isDownloaded())
                        .collect(Collectors.toList());


                if (!stream.isEmpty()) {
                    txtNodata.setVisibility(View.GONE);
                    recyclerViewMovie.setVisibility(View.VISIBLE);
                    // A new layout manager and adapter are made on each load, so the list shows
                    // only this result.
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    recyclerViewMovie.setLayoutManager(mLayoutManager);
                    myPlaylistAdapter = new MyPlaylistAdapter(getActivity(), stream);
                    recyclerViewMovie.setAdapter(myPlaylistAdapter);
                } else {
                    txtNodata.setVisibility(View.VISIBLE);
                    recyclerViewMovie.setVisibility(View.GONE);
                }


            } else {
                // Having no stored tracks at all gives the same view state as having none
                // downloaded.
                txtNodata.setVisibility(View.VISIBLE);
                recyclerViewMovie.setVisibility(View.GONE);
            }
        });
    }


}
