/*
 * Holds one Play Billing client for the whole process and turns its callbacks into two shared
 * flows. The invoke operator builds the client once and stores the scope, activity provider and
 * products that later calls rely on, so it must run before startConnection or any other use of
 * billingClient. Connection callbacks are published on billingServiceState. Purchase updates
 * travel from the client listener through onPurchaseUpdate and handlePurchase into purchaseState,
 * and emitPurchase lets other code push lists into that same flow. Every emission is launched on
 * the stored scope, because the client callbacks cannot suspend.
 */
package com.lanlalin.billing.manager

import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.acknowledgePurchase
import com.lanlalin.billing.callback.ActivityProvider
import com.lanlalin.billing.model.BillingServiceState
import com.lanlalin.billing.model.Product
import com.lanlalin.billing.model.PurchaseCode
import com.lanlalin.billing.model.PurchaseState
import com.lanlalin.billing.model.StatusCode
import com.lanlalin.billing.model.LanlaLinPurchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal object BillingManager {
    /**
     * Current Coroutine scope
     */
    private lateinit var coroutineScope: CoroutineScope

    /**
     * Provide instances of Activities
     */
    internal lateinit var activityProvider: ActivityProvider

    /**
     * Set of products handled by the billing client
     */
    internal val products = mutableSetOf<Product>()

    /** The internal flow of the state reported by the BillingService. */
    private val billingServiceStateFlow: MutableSharedFlow<BillingServiceState> = MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Expose the processing result of the flow processed by [BillingServiceState],
     * which is a code of response from the BillingService.
     * Flow requires consumption via [collect].
     */
    val billingServiceState: SharedFlow<BillingServiceState> = billingServiceStateFlow.asSharedFlow()

    /** The internal field of PurchaseState that processes flow corresponding to SKU actually purchased by the user */
    private val purchaseStateFlow: MutableSharedFlow<List<PurchaseState>> = MutableSharedFlow(
        extraBufferCapacity = 1
    )


    /**
     * Expose the processing result of the PurchaseState flow,
     * which is a factor corresponding to the user's purchase.
     * Flow requires consumption via [collect].
     */
    public val purchaseState: SharedFlow<List<PurchaseState>> = purchaseStateFlow.asSharedFlow()

    /**
     * Instance of BillingClient
     */
    private var _billingClient: BillingClient? = null
    /**
     * The non-null assertion throws NullPointerException if this is read before invoke has created
     * the client, and isReady below depends on it.
     */
    internal val billingClient: BillingClient get() = _billingClient!!

    fun isReady() = billingClient.isReady

    /**
     * Method to create BillingClient instance
     *
     */
    internal operator fun invoke(
        context: Context,
        products: Set<Product>,
        activityProvider: ActivityProvider,
        coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
    ): BillingManager {
        // Only the first call configures anything. Later calls leave the existing client, scope,
        // provider and product set untouched, ignore their arguments, and just return the same
        // object.
        if (_billingClient == null) {
            this.coroutineScope = coroutineScope
            this.activityProvider = activityProvider
            this.products.addAll(products)

            // Every purchase update from the client is routed to onPurchaseUpdate. Pending
            // purchases may be reported, but handlePurchase passes over any that are not
            // PURCHASED.
            _billingClient = BillingClient.newBuilder(context)
                .setListener(::onPurchaseUpdate)
                .enablePendingPurchases()
                .build()
        }
        return this
    }

    /**
     * Initialize the billing connection using startConnection
     */
    internal suspend fun startConnection(): Boolean = suspendCancellableCoroutine { continuation ->
        billingClient.startConnection(object : BillingClientStateListener {
            // This listener can fire more than once, for example a disconnect after setup, while
            // the continuation may be resumed only once. The isCompleted checks let later
            // callbacks still emit state without resuming a second time.
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                coroutineScope.launch {
                    // The state flow replays its latest value to new collectors and drops the
                    // oldest buffered value when full, so this emit never suspends.
                    billingServiceStateFlow.emit(
                        BillingServiceState(
                            statusCode = StatusCode.mapStatusCode(billingResult.responseCode),
                            state = BillingServiceState.State.SETUP_FINISHED
                        )
                    )
                }
                // The result is true whenever setup finishes, whatever the response code. Callers
                // must read the emitted status code to see whether setup actually succeeded.
                if (continuation.isCompleted.not()) continuation.resume(true)
            }

            override fun onBillingServiceDisconnected() {
                coroutineScope.launch {
                    billingServiceStateFlow.emit(
                        BillingServiceState(
                            statusCode = StatusCode.OK,
                            state = BillingServiceState.State.DISCONNECTED
                        )
                    )
                }
                // A disconnect that arrives before setup finished resumes with false. Its state is
                // emitted with status OK and DISCONNECTED.
                if (continuation.isCompleted.not()) continuation.resume(false)
            }

        })
    }

    /**
     * emit the restore result
     */
    internal fun emitPurchase(purchaseList: List<PurchaseState>) {
        coroutineScope.launch {
            // The purchase flow has no replay and a buffer of one. Emissions made while nothing is
            // collecting are lost, and emit suspends while a slow collector leaves the buffer
            // full.
            purchaseStateFlow.emit(purchaseList)
        }
    }

    /**
     * called as a callback when purchases are updated
     */
    private fun onPurchaseUpdate(
        billingResult: BillingResult,
        purchases: List<Purchase>?,
    ) {
        // Response codes other than OK and USER_CANCELED produce no emission, so collectors hear
        // nothing for those results.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                coroutineScope.launch {
                    // The purchases are handled one after another in a single coroutine. A null
                    // list with OK emits nothing.
                    purchases?.forEach {
                        handlePurchase(billingResult.responseCode, it)
                    }
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {

                // Only the first purchase is used. For example, null or empty purchases give an
                // empty list, while a first purchase with products "a" and "b" gives two entries
                // that share its token, wrapped in one UNSPECIFIED state.
                val purchase = purchases?.takeIf { it.isNotEmpty() }
                    ?.let { nonEmpty ->
                        nonEmpty.first()
                            .let { p ->
                                p.products.map {
                                    LanlaLinPurchase(
                                        id = it,
                                        isAutoRenewing = false,
                                        purchaseToken = p.purchaseToken,
                                        isAccountHold = false
                                    )
                                }
                            }
                    }
                    ?: listOf()
                coroutineScope.launch {
                    purchaseStateFlow.emit(
                        listOf(
                            PurchaseState(
                                statusCode = StatusCode.mapStatusCode(billingResult.responseCode),
                                purchaseCode = PurchaseCode.UNSPECIFIED,
                                isAutoRenewing = false,
                                purchases = purchase
                            )
                        )
                    )
                }
            }
            else -> Unit
        }
    }

    /**
     * Handles transactions based on Purchase
     */
    private suspend fun handlePurchase(responseCode: Int, purchase: Purchase) {
        // Purchases in any other state, such as pending, are skipped, and nothing is emitted for
        // them.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                // This suspending extension waits for the acknowledgement to finish. Its
                // BillingResult is discarded, so the PURCHASED emission below follows whatever the
                // outcome.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams.build())
            }
            // Each purchased item emits its own one-element list. For example, a purchase of
            // product "x" yields one PurchaseState holding one LanlaLinPurchase with id "x", its
            // token, and isAccountHold false.
            coroutineScope.launch {
                purchaseStateFlow.emit(
                    listOf(
                        PurchaseState(
                            statusCode = StatusCode.mapStatusCode(responseCode),
                            purchaseCode = PurchaseCode.PURCHASED,
                            isAutoRenewing = purchase.isAutoRenewing,
                            purchases = purchase.products.map {
                                LanlaLinPurchase(
                                    id = it,
                                    isAutoRenewing = purchase.isAutoRenewing,
                                    purchaseToken = purchase.purchaseToken,
                                    isAccountHold = false
                                )
                            })
                    )
                )
            }
        } else Unit
    }
}
