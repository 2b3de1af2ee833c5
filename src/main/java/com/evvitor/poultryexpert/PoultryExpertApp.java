/*
 * Keeps process-wide state for the app. It stores the Resources in a static field for code that
 * has no Context, such as the markup views. It starts Firebase and signs in with two decoded
 * string resources. It also runs a one-shot timer that posts a ShowDialogRunnable for whichever
 * AfterLoginBaseActivity is current when the timer fires; callers set currentActivity and call
 * resetTimer to restart the countdown.
 */
package com.evvitor.poultryexpert;

import callback.AuthCallback;

import messenger.StringCipher;

import app.config.AppConfig;

import com.google.android.gms.common.internal.Preconditions;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.evvitor.poultryexpert.activities.AfterLoginBaseActivity;

import app.flow.ShowDialogRunnable;

import auth.AuthTaskListener;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public final class PoultryExpertApp extends Application {
   public static Resources appResources;
   public Timer timer;
   public AfterLoginBaseActivity currentActivity;

   // Restarts the timer that posts a ShowDialogRunnable for the current activity when it fires
   public final void resetTimer() {
      // A cancelled Timer cannot take new tasks, so each reset cancels the old one and creates a
      // new Timer; only the task from the latest call can fire.
      Timer previousTimer = this.timer;
      if(previousTimer != null) {
         previousTimer.cancel();
      }

      Timer newTimer = new Timer();
      this.timer = newTimer;
      TimerTask task = new TimerTask() {
         @Override
         public final void run() {
            // The activity is read when the task fires, not when it was scheduled. The task runs
            // on the Timer's background thread, so the runnable is posted to the main looper.
            AfterLoginBaseActivity activity = currentActivity;
            if(activity != null) {
               Handler handler = new Handler(Looper.getMainLooper());
               ShowDialogRunnable runnable = new ShowDialogRunnable(activity);
               handler.post(runnable);
            }

         }
      };
      TimeUnit unit = TimeUnit.SECONDS;
      long delaySeconds = AppConfig.timerDelaySeconds;
      // For example, a timerDelaySeconds of 30 gives a delay of 30000 ms.
      long delayMillis = unit.toMillis(delaySeconds);
      newTimer.schedule(task, delayMillis);
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      Resources resources = this.getResources();
      appResources = resources;
      FirebaseApp.initializeApp(this);
      Context context = this.getApplicationContext();
      // Two string resources are decoded and sent to Firebase Auth
      new StringCipher();
      String encodedEmail = context.getString(2131886239);
      String email = StringCipher.decodeBase64(encodedEmail);
      new StringCipher();
      String encodedPassword = context.getString(2131886240);
      String password = StringCipher.decodeBase64(encodedPassword);
      FirebaseAuth auth = FirebaseAuth.getInstance();
      // Either check throws when a decoded value is null or empty, which ends onCreate before any
      // sign-in starts.
      Preconditions.checkNotEmpty(email);
      Preconditions.checkNotEmpty(password);
      AuthCallback callback = new AuthCallback(auth);
      // AuthCallback runs only on a successful sign-in, while AuthTaskListener runs on completion
      // whether it succeeded or failed; both get the same FirebaseAuth.
      auth.signInWithEmailAndPassword(email, password).addOnSuccessListener(callback).addOnCompleteListener(new AuthTaskListener(auth));
   }
}
