package com.lanlalin.billing

/**
 * Marker interface.
 **/
interface HasBilling
