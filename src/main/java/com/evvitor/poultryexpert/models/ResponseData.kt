/*
 * Gson model for the translatedText field of a translation response.
 */
package com.evvitor.poultryexpert.models

import com.google.gson.annotations.SerializedName

data class ResponseData(
    @SerializedName("translatedText")
    val translatedText: String
)
