/*
 * Takes the user through a series of permission pages and leaves once every permission is held.
 * onCreate loads the map from request code to PermissionModel and builds the pager from it.
 * onResume and the result callbacks call checkPermissionStatus, which turns the pager to the first
 * page whose permission is still missing; when none is missing, it opens the main screen if this
 * is the task root, then finishes. A page click asks PermissionUtilities to request that page's
 * permission. Denials raise dialogs kept in alertDialog, so onDestroy can dismiss the last one.
 */
package com.lanlalin.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.material.tabs.TabLayout;
import com.lanlalin.R;
import com.lanlalin.adapter.PermissionPageAdapter;
import com.lanlalin.interfaces.AlertDialogListener;
import com.lanlalin.interfaces.PermissionClickListener;
import com.lanlalin.model.PermissionModel;
import com.lanlalin.utility.AppUtility;
import com.lanlalin.utility.PermissionUtilities;
import com.lanlalin.utility.location.LocationTracker;
import com.lanlalin.view.PermissionViewPager;

import java.util.LinkedHashMap;

@SuppressWarnings("Convert2Lambda")
public class PermissionActivity extends AppCompatActivity implements PermissionClickListener, AlertDialogListener {

    private static final String TAG = "PermissionActivity";

    /**
     * Keyed by request code. Iteration order gives the page order used by checkPermissionStatus,
     * and the same keys are looked up when a runtime permission result arrives.
     */
    LinkedHashMap<Integer, PermissionModel> permissionModels;

    PermissionViewPager permissionViewPager;
    TabLayout tabLayout;
    PermissionPageAdapter permissionPageAdapter;
    AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_permission);

        permissionModels = PermissionUtilities.getPermissionModels(this);

        initUI();
        setUpSlideList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing, so it isn't left attached to a destroyed
        // activity's window. Only the most recent dialog is tracked.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including from the app settings page, so a
        // permission granted there moves the flow on without any callback.
        checkPermissionStatus();
    }

    @Override
    public void onPermissionClicked(PermissionModel permissionModel) {
        Log.d(TAG, "onPermissionClicked() called with: permissionModel = [" + permissionModel + "]");
        PermissionUtilities.requestPermission(this, permissionModel);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d(TAG, "onRequestPermissionsResult() called with: requestCode = [" + requestCode + "]");

        // A request code with no model is logged and ignored, so no dialog and no status check
        // follow.
        PermissionModel permissionModel = permissionModels.get(requestCode);
        if (permissionModel == null) {
            Log.e(TAG, "onRequestPermissionsResult: No permission model matches code" + requestCode);
            return;
        }

        String manifestPermission = permissionModel.getManifestPermission();

        // Only the first result is read. An empty array, which the platform can deliver when a
        // request is interrupted, counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, String.format("onRequestPermissionsResult: GRANTED - %s", manifestPermission));

            // Location permission request
            if (requestCode == 324500) {
                LocationTracker.getInstance().getCurrentLocation();
            }
        } else {
            // After a denial this returns true while the system will still show the prompt again.
            // False means the prompt won't appear, so that dialog offers the settings page through
            // alertDialogListener.
            if (shouldShowRequestPermissionRationale(manifestPermission)) {
                // Permission denied - not permanently
                Log.d(TAG, String.format("onRequestPermissionsResult: DENIED - %s", manifestPermission));
                alertDialog = AppUtility.displayAlert(this, permissionModel.getDeniedMessage());
            } else {
                // Permission permanently rejected
                Log.d(TAG, String.format("onRequestPermissionsResult: DENIED PERMANENTLY - %s", manifestPermission));
                alertDialog = AppUtility.displayAlert(this, permissionModel.getPermanentlyDeniedMessage(), this, AppUtility.AlertAction.DISPLAY_SETTINGS);
            }
        }
        // Runs on both branches. After a grant the pager advances or the activity leaves; after a
        // denial it stays on the first missing page.
        checkPermissionStatus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");

        // 324505: write settings request, 324503: bluetooth request
        if (requestCode == 324505) {
            if (PermissionUtilities.hasWriteSettingsPermission(this)) {
                checkPermissionStatus();
            }
        } else if (requestCode == 324503) {
            // BLUETOOTH_CONNECT exists only from API 31, so older versions skip the check here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                    checkPermissionStatus();
                }
            }
        }
    }

    @Override
    public void alertDialogListener(AppUtility.AlertAction result) {
        if (result == AppUtility.AlertAction.DISPLAY_SETTINGS) {
            gotoAppSettings();
        }
    }

    private void initUI() {
        permissionViewPager = findViewById(R.id.permissionViewPager);
        tabLayout = findViewById(R.id.tabLayout2);

        permissionViewPager.setPageScrollEnabled(false);
    }

    private void setUpSlideList() {
        Log.d(TAG, "setUpSlideList() called");
        permissionPageAdapter = new PermissionPageAdapter(this, this, permissionModels);
        permissionViewPager.setAdapter(permissionPageAdapter);

        if (permissionModels.size() > 1) {
            tabLayout.setupWithViewPager(permissionViewPager);
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                // Child 0 of the TabLayout is the strip that holds the tab views. setMargins takes
                // pixels, so each tab gets 5 px on each side.
                View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
                p.setMargins(5, 0, 5, 0);
                tab.requestLayout();
            }
        }
    }

    private void checkPermissionStatus() {
        Log.d(TAG, "checkPermissionStatus() called");
        int count = 0;
        // Example: with three models where only the second is missing, count is 1 when it is
        // found, so page 1 is shown and the method returns. With an empty map, or with every
        // permission held, the loop ends and the app moves on.
        for (Integer requestCode : permissionModels.keySet()) {
            PermissionModel model = permissionModels.get(requestCode);
            if (model != null && !PermissionUtilities.hasPermission(this, model)) {
                permissionViewPager.setCurrentItem(count);
                return;
            }
            count++;
        }

        // All permissions given
        gotoMainPage();
    }

    private void gotoMainPage() {
        Log.d(TAG, "gotoMainPage() called");
        // Opened from inside the app, the screen that opened this one is still below it.
        if (isTaskRoot()) {
            startActivity(new Intent(getApplicationContext(), BottomActivityMain.class));
        }
        // Finishes in both cases, so Back never returns to the permission pages.
        finish();
    }

    private void gotoAppSettings() {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI opens this app's details screen, where a permanently denied permission
        // can be switched on.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }
}
