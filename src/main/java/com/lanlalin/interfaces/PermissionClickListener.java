/*
 * Callback receiving the PermissionModel of the permission entry the user tapped.
 */
package com.lanlalin.interfaces;

import com.lanlalin.model.PermissionModel;

public interface PermissionClickListener {
    void onPermissionClicked(PermissionModel permissionModel);
}
