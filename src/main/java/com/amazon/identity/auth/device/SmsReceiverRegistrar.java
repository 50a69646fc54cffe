/*
 * Registers the SMS receiver so that only senders holding the SMS Retriever send permission can
 * deliver broadcasts to it.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.amazon.identity.auth.device.framework.MAPSmsReceiver;

public abstract class SmsReceiverRegistrar {
   // Permission held by the SMS Retriever broadcaster (SmsRetriever.SEND_PERMISSION)
   private static final String SMS_RETRIEVER_SEND_PERMISSION = "com.google.android.gms.auth.api.phone.permission.SEND";
   public static void registerSmsReceiver(Context context, MAPSmsReceiver receiver, IntentFilter filter) {
      // From API 33, a runtime-registered receiver needs an explicit exported flag. The
      // broadcaster is another app, so the receiver is exported and guarded by the permission.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         // A null scheduler means onReceive runs on the main thread.
         context.registerReceiver(receiver, filter, SMS_RETRIEVER_SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
      } else {
         context.registerReceiver(receiver, filter, SMS_RETRIEVER_SEND_PERMISSION, null);
      }

   }
}
