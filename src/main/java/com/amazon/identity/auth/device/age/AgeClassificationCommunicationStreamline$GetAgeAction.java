/*
 * IPC command that answers an age classification request. parametersToBundle wraps the caller's
 * options under "options". performIPCAction unwraps them, asks the AgeClassificationLogic
 * singleton for a classification and returns it under "ageClassification". getResult reads that
 * value back on the calling side and returns null for a null result bundle.
 */
package com.amazon.identity.auth.device.age;

import android.os.Build;
import android.os.Bundle;

import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.MAPAgeClassificationManager.AgeClassification;
import com.amazon.identity.auth.device.framework.IPCCommand;
import com.amazon.identity.auth.device.AppContext;
import com.amazon.identity.auth.device.AgeClassificationLogic;

public class AgeClassificationCommunicationStreamline$GetAgeAction implements IPCCommand {
   public static final String KEY_AGE_CLASS = "ageClassification";
   public static final String KEY_OPTIONS = "options";

   public static AgeClassification getResult(Bundle result) {
      if (result == null) {
         return null;
      } else {
         // On Android 13 (TIRAMISU) and later, the type-checked getSerializable in
         // GetAgeActionApiHelper is used. Older releases use the untyped call and a cast.
         return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? (AgeClassification)GetAgeActionApiHelper.readAgeClassification(result) : (AgeClassification)result.getSerializable("ageClassification");
      }
   }

   public static Bundle parametersToBundle(Bundle options) {
      Bundle params = new Bundle();
      params.putBundle("options", options);
      return params;
   }

   public Bundle performIPCAction(AppContext context, Bundle params, Callback callback) {
      Bundle bundle = params;
      if (params == null) {
         bundle = new Bundle();
      }

      // A null params bundle becomes an empty one, so the options handed to the logic may be null.
      bundle = bundle.getBundle("options");
      AgeClassificationLogic logic = AgeClassificationLogic.getInstance(context);
      params = new Bundle();
      params.putSerializable("ageClassification", logic.getAgeClassification(bundle));
      return params;
   }
}
