/*
 * Declares a type with no fields, methods or Parcelable support, so its instances carry no data.
 */
package com.evvitor.poultryexpert.models.responseModels;

public final class SendNotificationResponseModel {
}
