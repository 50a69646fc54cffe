/*
 * Builds a lookup table from AuthErrorType ordinals to small case numbers, filled once when the
 * class initializes, so callers can switch on a table entry rather than on the enum itself.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.framework.AuthEndpointErrorParser;

// Maps AuthErrorType ordinals to switch case indices.
public abstract class AuthErrorTypeSwitchMap {
   /**
    * The table is sized to the enum's constant count, and entries not set below stay 0, so any
    * other error type matches no numbered case.
    */
   public static final int[] $SwitchMap$com$amazon$identity$auth$device$framework$AuthEndpointErrorParser$AuthErrorType = new int[AuthEndpointErrorParser.AuthErrorType.values().length];

   static {
      // Each assignment has its own NoSuchFieldError catch, so a constant missing from the enum at
      // run time leaves its slot at 0 without stopping the remaining assignments.
      try {
         $SwitchMap$com$amazon$identity$auth$device$framework$AuthEndpointErrorParser$AuthErrorType[AuthEndpointErrorParser.AuthErrorType.MissingValue.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$amazon$identity$auth$device$framework$AuthEndpointErrorParser$AuthErrorType[AuthEndpointErrorParser.AuthErrorType.InvalidToken.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$amazon$identity$auth$device$framework$AuthEndpointErrorParser$AuthErrorType[AuthEndpointErrorParser.AuthErrorType.InvalidRequest.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
   }
}
