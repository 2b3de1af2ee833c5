/*
 * Works out the SMS Retriever hash strings for this app. getAppSignatures reads the package's
 * signing certificates through PackageManager and passes each one, with the package name, to
 * HashComputer.computeHash. computeHash returns an 11-character string or null, and null results
 * are dropped from the list.
 */
package com.evvitor.poultryexpert.Utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

public final class AppSignatureHelper extends ContextWrapper {
   public AppSignatureHelper(Context context) {
      super(context);
   }

   /**
    * The SMS Retriever app hash of each signing certificate of this app (usually one); empty when
    * the package cannot be read.
    */
   @SuppressWarnings("deprecation")
   public final ArrayList<String> getAppSignatures() {
      ArrayList<String> appCodes = new ArrayList<>();
      try {
         String packageName = getPackageName();
         PackageManager packageManager = getPackageManager();
         Signature[] signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
         if (signatures != null) {
            for (Signature signature : signatures) {
               // toCharsString gives the certificate as hex text, which is hashed after the
               // package name and a space.
               String hash = HashComputer.computeHash(packageName, signature.toCharsString());
               if (hash != null) {
                  appCodes.add(hash);
               }
            }
         }
      } catch (PackageManager.NameNotFoundException e) {
         Log.e("AppSignatureHelper", "Unable to find package to obtain hash.", e);
      }
      return appCodes;
   }

   public static final class HashComputer {
      // Hashes "<package> <signature>" with SHA-256 and keeps the first 11 Base64 characters
      public static final String computeHash(String packageName, String signature) {
         StringBuilder builder = new StringBuilder();
         builder.append(packageName);
         String separator = " ";
         builder.append(separator);
         builder.append(signature);
         String appInfo = builder.toString();

         String result;
         try {
            Object[] logArgs = new Object[2];
            logArgs[0] = packageName;
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            Charset charset = StandardCharsets.UTF_8;
            byte[] bytes = appInfo.getBytes(charset);
            digest.update(bytes);
            byte[] hashBytes = digest.digest();
            // 9 bytes are 72 bits, and Base64 turns each 3 bytes into 4 characters, so they encode
            // to exactly 12 characters; keeping 11 of them leaves 66 bits of the digest.
            byte[] truncated = Arrays.copyOfRange(hashBytes, 0, 9);
            // No padding and no wrapping, so no '=' or newline ends up in the result.
            String encoded = Base64.encodeToString(truncated, Base64.NO_PADDING | Base64.NO_WRAP);
            result = encoded.substring(0, 11);
            logArgs[1] = result;
            String format = "pkg: %s -- hash: %s";
            String message = String.format(format, Arrays.copyOf(logArgs, 2));
            // Logged at error level on every successful call, with the package name and its hash.
            Log.e("AppSignatureHelper", message);
         } catch (NoSuchAlgorithmException e) {
            Log.e("AppSignatureHelper", "hash:NoSuchAlgorithm", e);
            // The caller skips a null, so without a SHA-256 provider that certificate is left out
            // of the list.
            result = null;
         }

         return result;
      }
   }
}
