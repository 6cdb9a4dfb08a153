/*
 * Shows the edit-profile layout and nothing more: no views are looked up, no listeners are set and
 * no data is loaded.
 */
package com.lanlalin.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlalin.R;

public class EditProfileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile_new);

    }
}
