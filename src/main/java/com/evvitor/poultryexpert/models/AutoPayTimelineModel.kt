/*
 * One auto-pay timeline entry: texts, base and offer prices, an offer flag defaulting to N, and a
 * status.
 */
package com.evvitor.poultryexpert.models

data class AutoPayTimelineModel(
    val title: String,
    val desc: String,
    val basePrice: Int,
    val offerPrice: Int,
    val isOfferAvailed:String? = "N",
    val status: AutoPayTimelineStatus
)
