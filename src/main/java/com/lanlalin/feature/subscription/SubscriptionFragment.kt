/*
 * Shows the subscription screen as a Compose page inside a fragment and shows a success alert when
 * the page reports a payment. The alertDialog field keeps a second alert from being created while
 * one is held. Clearing it on pause lets a later payment callback create a new one.
 */
package com.lanlalin.feature.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.lanlalin.billing.HasBilling
import com.lanlalin.feature.subscription.compose.SubscriptionPage
import com.lanlalin.utility.AppUtility

class SubscriptionFragment : Fragment(), HasBilling {

    private var alertDialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed. In a
            // fragment that owner is the fragment's view lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
               SubscriptionPage(paymentSuccessCallback = {
                   if (alertDialog == null )
                       alertDialog = AppUtility.subscriptionSuccessAlert(it, activity)
               })
            }
        }
        return composeView
    }

    override fun onPause() {
        super.onPause()
        alertDialog = null
    }
}
