/*
 * Callback with no arguments, called once an audit has finished.
 */
package com.lanlalin.interfaces;

public interface RealmAuditListener {
    void completedAudit();
}
