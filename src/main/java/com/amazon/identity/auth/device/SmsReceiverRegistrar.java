package com.amazon.identity.auth.device;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.amazon.identity.auth.device.framework.MAPSmsReceiver;

public abstract class SmsReceiverRegistrar {
   /**
    * From API 33 a receiver must declare whether it is exported, so the flagged overload is used
    * only there.
    */
   public static void registerSmsReceiver(Context context, MAPSmsReceiver receiver, IntentFilter filter) {
      if (Build.VERSION.SDK_INT >= 33) {
         // 2 is Context.RECEIVER_EXPORTED
         context.registerReceiver(receiver, filter, null, null, 2);
      } else {
         context.registerReceiver(receiver, filter, null, null);
      }

   }
}
