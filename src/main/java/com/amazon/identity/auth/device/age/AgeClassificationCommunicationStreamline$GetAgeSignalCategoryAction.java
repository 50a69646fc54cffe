/*
 * IPC command that returns the current age signal category from the AgeClassificationLogic
 * singleton under "ageSignalCategory". getResult decodes it on the caller's side, using the typed
 * helper on Android 13 and later, and returns null for a null result bundle.
 */
package com.amazon.identity.auth.device.age;

import android.os.Build;
import android.os.Bundle;

import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.MAPAgeClassificationManager.AgeSignalCategory;
import com.amazon.identity.auth.device.framework.IPCCommand;
import com.amazon.identity.auth.device.AppContext;
import com.amazon.identity.auth.device.AgeClassificationLogic;

public class AgeClassificationCommunicationStreamline$GetAgeSignalCategoryAction implements IPCCommand {
   public static final String KEY_AGE_SIGNAL = "ageSignalCategory";

   public static AgeSignalCategory getResult(Bundle result) {
      if (result == null) {
         return null;
      } else {
         return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? (AgeSignalCategory)GetAgeSignalCategoryActionApiHelper.readAgeSignalCategory(result) : (AgeSignalCategory)result.getSerializable("ageSignalCategory");
      }
   }

   public Bundle performIPCAction(AppContext context, Bundle params, Callback callback) {
      AgeClassificationLogic logic = AgeClassificationLogic.getInstance(context);
      // The incoming params and callback are not read, and the parameter is reused to hold a fresh
      // result bundle.
      params = new Bundle();
      params.putSerializable("ageSignalCategory", logic.getAgeSignalCategory());
      return params;
   }
}
