/*
 * Builds a lookup from AuthErrorType ordinals to case numbers 1 to 3 (InvalidRequest,
 * InvalidToken, ActorNotAssociated), so switch statements can branch on a stable int. Each entry
 * sits in its own try, so a missing constant leaves only that slot at 0, which is the value every
 * unmapped type keeps.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.framework.AuthEndpointErrorParser;

public abstract class AuthErrorTypeSwitchMap2 {
   public static final int[] $SwitchMap$com$amazon$identity$auth$device$framework$AuthEndpointErrorParser$AuthErrorType = new int[AuthEndpointErrorParser.AuthErrorType.values().length];

   static {
      try {
         $SwitchMap$com$amazon$identity$auth$device$framework$AuthEndpointErrorParser$AuthErrorType[AuthEndpointErrorParser.AuthErrorType.InvalidRequest.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$amazon$identity$auth$device$framework$AuthEndpointErrorParser$AuthErrorType[AuthEndpointErrorParser.AuthErrorType.InvalidToken.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$amazon$identity$auth$device$framework$AuthEndpointErrorParser$AuthErrorType[AuthEndpointErrorParser.AuthErrorType.ActorNotAssociated.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
   }
}
