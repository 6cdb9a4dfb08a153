/*
 * Describes one permission prompt: a public name, description and image value, an optional
 * platform permission string with two message values, and a request code. The short constructor
 * sets those three optional fields to null, while the long one fills all seven. A null from
 * getManifestPermission, getDeniedMessage or getPermanentlyDeniedMessage therefore marks an
 * instance built the short way.
 */
package com.lanlalin.model;

public class PermissionModel {

    public final String permission_name;

    public final String permission_desc;

    public final int permission_image;

    private final String manifestPermission;

    /**
     * Boxed Integer so the short constructor can leave it null; unboxing it into an int before
     * checking would throw NullPointerException.
     */
    private final Integer deniedMessage;

    private final Integer permanentlyDeniedMessage;

    private final int requestCode;


    public PermissionModel(String permission_name, String permission_desc, int permission_image, int requestCode) {
        this.permission_name = permission_name;
        this.permission_desc = permission_desc;
        this.permission_image = permission_image;
        this.manifestPermission = null;
        this.deniedMessage = null;
        this.permanentlyDeniedMessage = null;
        this.requestCode = requestCode;
    }

    /**
     * Takes the two message values as int, which Java boxes into Integer, so instances built here
     * never hold null for them.
     */
    public PermissionModel(String permission_name, String permission_desc, int permission_image, String manifestPermission, int deniedMessage, int permanentlyDeniedMessage, int requestCode) {
        this.permission_name = permission_name;
        this.permission_desc = permission_desc;
        this.permission_image = permission_image;
        this.manifestPermission = manifestPermission;
        this.deniedMessage = deniedMessage;
        this.permanentlyDeniedMessage = permanentlyDeniedMessage;
        this.requestCode = requestCode;
    }

    public String getManifestPermission() {
        return manifestPermission;
    }

    public Integer getDeniedMessage() {
        return deniedMessage;
    }

    public Integer getPermanentlyDeniedMessage() {
        return permanentlyDeniedMessage;
    }

    public String getPermission_name() {
        return permission_name;
    }

    public String getPermission_desc() {
        return permission_desc;
    }

    public int getPermission_image() {
        return permission_image;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
