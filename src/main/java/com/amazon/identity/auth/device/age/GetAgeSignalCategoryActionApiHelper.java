/*
 * Reads the age signal category from an IPC result bundle using the type-checked getSerializable
 * overload available from Android 13 (TIRAMISU).
 */
package com.amazon.identity.auth.device.age;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.MAPAgeClassificationManager.AgeSignalCategory;

import java.io.Serializable;

public final class GetAgeSignalCategoryActionApiHelper {
   public static Serializable readAgeSignalCategory(Bundle bundle) {
      return bundle.getSerializable("ageSignalCategory", AgeSignalCategory.class);
   }
}
