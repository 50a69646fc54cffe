/*
 * Reads the age classification from an IPC result bundle using the type-checked getSerializable
 * overload available from Android 13 (TIRAMISU).
 */
package com.amazon.identity.auth.device.age;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.MAPAgeClassificationManager.AgeClassification;

import java.io.Serializable;

public final class GetAgeActionApiHelper {
   public static Serializable readAgeClassification(Bundle bundle) {
      return bundle.getSerializable("ageClassification", AgeClassification.class);
   }
}
