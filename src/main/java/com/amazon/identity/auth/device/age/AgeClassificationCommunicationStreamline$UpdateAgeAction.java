/*
 * IPC command that starts an age signal request with optional lower and upper age bounds plus an
 * options bundle. performIPCAction forwards these and the callback to
 * AgeClassificationLogic.requestAgeSignal and returns null, so the answer travels through the
 * callback rather than the returned bundle.
 */
package com.amazon.identity.auth.device.age;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.framework.IPCCommand;
import com.amazon.identity.auth.device.AppContext;
import com.amazon.identity.auth.device.AgeClassificationLogic;

public class AgeClassificationCommunicationStreamline$UpdateAgeAction implements IPCCommand {
   public static final String KEY_LOWER_BOUND = "lowerBound";
   public static final String KEY_OPTIONS = "options";
   public static final String KEY_UPPER_BOUND = "upperBound";

   public static Bundle parametersToBundle(Integer lowerBound, Integer upperBound, Bundle options) {
      Bundle params = new Bundle();
      // A null bound is left out of the bundle, so the receiver can tell "absent" apart from 0.
      if (lowerBound != null) {
         params.putInt("lowerBound", lowerBound);
      }

      if (upperBound != null) {
         params.putInt("upperBound", upperBound);
      }

      params.putBundle("options", options);
      return params;
   }

   public Bundle performIPCAction(AppContext context, Bundle params, Callback callback) {
      Bundle bundle = params;
      if (params == null) {
         bundle = new Bundle();
      }

      Integer lowerBound;
      // containsKey is checked because getInt returns 0 for a missing key. For example, a bundle
      // holding only upperBound 17 yields lowerBound null and upperBound 17.
      if (bundle.containsKey("lowerBound")) {
         lowerBound = bundle.getInt("lowerBound");
      } else {
         lowerBound = null;
      }

      Integer upperBound;
      if (bundle.containsKey("upperBound")) {
         upperBound = bundle.getInt("upperBound");
      } else {
         upperBound = null;
      }

      Bundle options = bundle.getBundle("options");
      AgeClassificationLogic.getInstance(context).requestAgeSignal(lowerBound, upperBound, options, callback);
      return null;
   }
}
