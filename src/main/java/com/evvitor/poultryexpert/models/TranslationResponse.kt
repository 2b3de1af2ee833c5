/*
 * Gson model whose responseData field holds the translated text payload.
 */
package com.evvitor.poultryexpert.models

import com.google.gson.annotations.SerializedName

data class TranslationResponse(
    @SerializedName("responseData")
    val responseData: ResponseData
)
