/*
 * Callback for a plan button press, passing the index of the chosen plan.
 */
package com.lanlalin.interfaces;

public interface UpgradeClickListener {
    /**
     * planIndex 0 = monthly, 1 = yearly.
     */
    void onClickButton(int planIndex);
}
