package com.evvitor.poultryexpert.Utils.FirebaseUtils;

import app.utils.StringUtils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import notification.ExpandedTextStyle;

/**
 * The constructor does not set notificationManager. It must be assigned before showNotification
 * can post anything.
 */
public final class NotificationUtils {
   public NotificationManager notificationManager;
   public final Context context;

   public NotificationUtils(Context context) {
      super();
      this.context = context;
   }

   /**
    * ongoing and autoCancel are text values compared against "true". bigText and title fill the
    * expanded style, and contentText fills the collapsed line.
    */
   public final void showNotification(NotificationCompat.Builder builder, String title, String contentText, PendingIntent contentIntent, Uri soundUri, String notificationId, String ongoing, String autoCancel, String bigText) {
      try {
         ExpandedTextStyle style = new ExpandedTextStyle();
         style.bigText = NotificationCompat.Builder.b(bigText);
         style.bigContentTitle = NotificationCompat.Builder.b(title);
         style.summaryText = NotificationCompat.Builder.b("");
         style.summaryTextSet = true;
         builder.s.icon = 2131230807;
         builder.k = true;
         long now = System.currentTimeMillis();
         builder.s.when = now;
         builder.e = NotificationCompat.Builder.b(title);
         builder.g = contentIntent;
         builder.e(soundUri);
         builder.f(style);
         // 2 and 16 are the values of Notification.FLAG_ONGOING_EVENT and FLAG_AUTO_CANCEL.
         builder.c(2, StringUtils.isSameText(ongoing, "true"));
         builder.c(16, StringUtils.isSameText(autoCancel, "true"));
         Resources resources = this.context.getResources();
         Bitmap largeIcon = BitmapFactory.decodeResource(resources, 2131230883);
         builder.d(largeIcon);
         builder.f = NotificationCompat.Builder.b(contentText);
         // The notification is built even without a manager, but it is only posted when one is
         // set.
         Notification notification = builder.a();
         NotificationManager manager = this.notificationManager;
         if(manager != null) {
            // The parsed id is the notify key, so the same id replaces an earlier notification.
            int id = StringUtils.parseIntSafe(notificationId);
            manager.notify(id, notification);
         }
      } catch (NumberFormatException e) {
         e.printStackTrace();
      }
   }
}
