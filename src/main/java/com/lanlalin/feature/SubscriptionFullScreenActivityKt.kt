/*
 * Result codes that SubscriptionFullScreenActivity returns to the activity that started it.
 */
@file:JvmName("SubscriptionFullScreenActivityKt")

package com.lanlalin.feature

import android.app.Activity

const val SUBSCRIPTION_PURCHASED = Activity.RESULT_OK

const val SUBSCRIPTION_PAGE_CLOSED = 4967
