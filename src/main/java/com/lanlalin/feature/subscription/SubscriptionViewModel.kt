/*
 * Drives the subscription screen by holding a State flow that the UI reads and by turning UI
 * Actions into billing calls or one-shot events. On creation it starts collecting
 * BillingManager.purchaseState. A purchased result marks the session paid, posts the plan details
 * to the backend and sets a PurchaseSuccess event. Events stay in the state until the UI
 * dispatches ResetEvent. Purchases and restores are started only when BillingManager reports
 * ready.
 */
package com.lanlalin.feature.subscription

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lanlalin.App
import com.lanlalin.billing.manager.BillingManager
import com.lanlalin.billing.model.Product
import com.lanlalin.billing.model.PurchaseCode
import com.lanlalin.billing.model.StatusCode
import com.lanlalin.billing.model.LanlaLinPurchase
import com.lanlalin.billing.usecase.LaunchBillingFlowUseCase
import com.lanlalin.billing.usecase.RestorePurchaseUseCase
import com.lanlalin.feature.subscription.mvi.Action
import com.lanlalin.feature.subscription.mvi.Event
import com.lanlalin.feature.subscription.mvi.State
import com.lanlalin.model.SubscriptionResponse
import com.lanlalin.model.subscription.SubscriptionDetails
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubscriptionViewModel(
    private val launchBillingFlowUseCase: LaunchBillingFlowUseCase,
    private val restorePurchaseUseCase: RestorePurchaseUseCase
): ViewModel() {
    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    init {
        // Collection starts in init, so purchase results emitted while this model lives are
        // handled even before any action is dispatched.
        listenPurchaseFlow()
    }

    private fun listenPurchaseFlow() {
        viewModelScope.launch {
            BillingManager.purchaseState.collect {
                if (it.isEmpty().not()) {
                    // Only the first entry of a non-empty list is examined, and within it only the
                    // first purchase. An empty list or an empty purchases list does nothing.
                    val purchaseState = it.first()
                    // Both conditions must hold. For example, an OK status with any code other
                    // than PURCHASED is ignored.
                    if (purchaseState.statusCode == StatusCode.OK && purchaseState.purchaseCode == PurchaseCode.PURCHASED) {
                        val purchase = purchaseState.purchases.firstOrNull()
                        purchase?.let {
                            setUserPaid(it)
                        }
                    }
                }
            }
        }
    }

    fun dispatch(action: Action) {
        when (action) {
            is Action.MonthlySubClicked -> {
                viewModelScope.launch {
                    // When billing is not ready the click is dropped and no event is set, so the
                    // UI gets no feedback.
                    if (BillingManager.isReady()) {
                        launchBillingFlowUseCase.execute(Product.Subscription("com.lanlalin.monthly_plan"))
                    }
                }
            }
            is Action.YearlySubClicked -> {
                viewModelScope.launch {
                    if (BillingManager.isReady()) {
                        launchBillingFlowUseCase.execute(Product.Subscription("com.lanlalin.yearly_plan"))
                    }
                }
            }
            is Action.TermsOfServiceClicked -> {
                _state.update {
                    it.copy(
                        event = Event.UrlLauncher.OpenTermsOfService
                    )
                }
            }
            is Action.PrivacyPolicyClicked -> {
                _state.update {
                    it.copy(
                        event = Event.UrlLauncher.OpenPrivacyPolicy
                    )
                }
            }
            is Action.ResetEvent -> {
                _state.update {
                    it.copy(
                        event = null
                    )
                }
            }
            is Action.HideHeader -> {
                _state.update {
                    it.copy(
                        isHeaderVisible = false
                    )
                }
            }
            is Action.Restore -> {
                // Here readiness is checked before the coroutine is launched, while the purchase
                // actions check it inside the coroutine. The use case also receives viewModelScope
                // to launch further work.
                if (BillingManager.isReady()) {
                    viewModelScope.launch {
                        restorePurchaseUseCase.execute(viewModelScope)
                    }
                }
            }
        }
    }

    private fun setUserPaid(purchase: LanlaLinPurchase) {
        // The session is marked paid before the backend is notified, whether or not that call
        // later succeeds.
        App.sessionManager.setIsPaid(true)
        // Any id other than the monthly one, including an unrecognised id, is reported as the
        // Yearly plan at 19.99.
        if (purchase.id == "com.lanlalin.monthly_plan") {
            sendSubscriptionDetails(purchase.id, "Monthly",  1.99, purchase.purchaseToken)
        } else {
            sendSubscriptionDetails(purchase.id,  "Yearly", 19.99, purchase.purchaseToken)
        }
    }

    private fun sendSubscriptionDetails(
        planId: String,
        planName: String,
        planAmount: Double,
        paymentToken: String
    ) {
        val request = SubscriptionDetails(
            App.sessionManager.userId,
            planId,
            planName,
            planAmount,
            paymentToken
        )
        val call: Call<SubscriptionResponse?> =
            App.apiLambdaInterface.sendSubscriptionDetails(request)
        // The request runs asynchronously and its result or failure is only logged. The success
        // event below is set right after enqueuing, without waiting for the response.
        call.enqueue(object : Callback<SubscriptionResponse?> {
            override fun onResponse(
                call: Call<SubscriptionResponse?>,
                response: Response<SubscriptionResponse?>
            ) {
                Log.d(this@SubscriptionViewModel::class.simpleName, "Response = " + response.body())
            }

            override fun onFailure(call: Call<SubscriptionResponse?>, t: Throwable) {
                Log.d(this@SubscriptionViewModel::class.simpleName, "Response = " + t)
            }
        })
        _state.update {
            it.copy(
                event = Event.PurchaseSuccess(planId)
            )
        }
    }

    /**
     * Builds the view model with new use case instances. It returns a SubscriptionViewModel cast
     * to T, whatever modelClass is requested.
     */
    class SubscriptionViewModelFactory: ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SubscriptionViewModel(
                launchBillingFlowUseCase = LaunchBillingFlowUseCase(),
                restorePurchaseUseCase = RestorePurchaseUseCase()
            ) as T
        }
    }
}
