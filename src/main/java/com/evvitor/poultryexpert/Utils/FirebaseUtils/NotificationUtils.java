/*
 * Posts local notifications and fetches a token for sending pushes. exeNotification looks up the
 * NotificationManager into a field, makes sure the channel exists on Android 8 and later, wraps
 * the intent in a PendingIntent and hands a fresh builder to showNotification, which styles and
 * posts the notification. showNotification relies on that field, so calling it on its own posts
 * nothing until exeNotification has run once. getAccessToken stands apart and calls a Retrofit
 * service synchronously.
 */
package com.evvitor.poultryexpert.Utils.FirebaseUtils;

import app.utils.StringUtils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.evvitor.poultryexpert.R;
import com.google.gson.JsonObject;

import app.api.callbacks.ApiClientFactory;
import app.api.services.NotificationApi;
import messenger.StringCipher;

public final class NotificationUtils {
   public NotificationManager notificationManager;
   public final Context context;

   public NotificationUtils(Context context) {
      super();
      this.context = context;
   }

   /**
    * Shows a notification that opens intent when tapped, on the "PoultryExpert" channel with the
    * default sound; notifyID is the notification id, so the same id replaces an earlier one.
    * timeStamp and image are not shown.
    */
   public final void exeNotification(String title, String message, String timeStamp, Intent intent, String image, String notifyID, String onGoing, String autoCancel, String bigText) {
      this.notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
      String channelId = "PoultryExpert";
      if (Build.VERSION.SDK_INT >= 26 && this.notificationManager != null) {
         // Creating a channel with an id that already exists makes no duplicate, so this can run
         // on every call.
         this.notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH));
      }
      // Every call uses request code 0, so with FLAG_UPDATE_CURRENT a matching earlier
      // PendingIntent takes on this intent's extras. FLAG_IMMUTABLE is required from Android 12.
      PendingIntent contentIntent = PendingIntent.getActivity(this.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
      NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, channelId);
      showNotification(builder, title, message, contentIntent, soundUri, notifyID, onGoing, autoCancel, bigText);
   }

   public final void showNotification(NotificationCompat.Builder builder, String title, String contentText, PendingIntent contentIntent, Uri soundUri, String notificationId, String ongoing, String autoCancel, String bigText) {
      // A NumberFormatException from any step here is printed and the notification is not posted;
      // other exceptions propagate to the caller.
      try {
         NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
         // The expanded view shows bigText under the title, while the collapsed view shows the
         // contentText set below.
         style.bigText(bigText);
         style.setBigContentTitle(title);
         style.setSummaryText("");
         builder.setSmallIcon(R.drawable.app_logo);
         builder.setShowWhen(true);
         long now = System.currentTimeMillis();
         builder.setWhen(now);
         builder.setContentTitle(title);
         builder.setContentIntent(contentIntent);
         builder.setSound(soundUri);
         builder.setStyle(style);
         // The ongoing and auto-cancel flags (Notification.FLAG_ONGOING_EVENT and FLAG_AUTO_CANCEL).
         builder.setOngoing(StringUtils.isSameText(ongoing, "true"));
         builder.setAutoCancel(StringUtils.isSameText(autoCancel, "true"));
         Resources resources = this.context.getResources();
         Bitmap largeIcon = BitmapFactory.decodeResource(resources, R.drawable.notification_large_icon);
         builder.setLargeIcon(largeIcon);
         builder.setContentText(contentText);
         Notification notification = builder.build();
         NotificationManager manager = this.notificationManager;
         if(manager != null) {
            int id = StringUtils.parseIntSafe(notificationId);
            manager.notify(id, notification);
         }
      } catch (NumberFormatException e) {
         e.printStackTrace();
      }
   }

   /**
    * The push service's access token for a chat push, issued by the sign-in service's token
    * endpoint (under the hidden notification base URL) for the messaging scope; null when none is
    * issued. It blocks, so the caller runs it off the main thread.
    */
   public final String getAccessToken() {
      try {
         JsonObject request = new JsonObject();
         request.addProperty("scope", "firebase.messaging");
         // The base URL is decrypted from a string resource on every call, before the Retrofit
         // client is built.
         JsonObject answer = ApiClientFactory.buildRetrofit(this.context, new StringCipher().decrypt(this.context.getString(R.string.base_url_notification)))
               .create(NotificationApi.class).getAccessToken(request).execute().body();
         return answer != null && answer.has("access_token") ? answer.get("access_token").getAsString() : null;
      } catch (Exception e) {
         // Any failure, including the network call or decryption, is logged as a warning and
         // returned as null rather than thrown.
         Log.w("NotificationUtils", "No push access token", e);
         return null;
      }
   }
}
