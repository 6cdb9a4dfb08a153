/*
 * Shows the subscription page full screen and reports how it ended through the activity result.
 * The close button sets SUBSCRIPTION_PAGE_CLOSED, and the page's trailing callback sets
 * SUBSCRIPTION_PURCHASED. Both then finish the activity.
 */
package com.lanlalin.feature

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.lanlalin.billing.HasBilling
import com.lanlalin.feature.subscription.compose.HeaderOptions
import com.lanlalin.feature.subscription.compose.SubscriptionPage

class SubscriptionFullScreenActivity : AppCompatActivity(), HasBilling {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is laid out inside the system bars rather than behind them.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        val options = HeaderOptions(
            showClose = true,
            onCloseClicked = {
                setResult(SUBSCRIPTION_PAGE_CLOSED)
                finish()
            }
        )
        setContent {
            SubscriptionPage(
                headerOptions = options
            ) {
                // The result is set before finish() so the starting activity receives this code.
                setResult(SUBSCRIPTION_PURCHASED)
                finish()
            }
        }
    }

    /**
     * Back presses are swallowed, so the page is left only through a path that picks a result
     * code.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        //Suppress back button press
    }
}
