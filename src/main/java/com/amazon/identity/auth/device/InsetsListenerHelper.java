/*
 * Installs an InsetsMarginApplier as the view's window-insets listener, but only when the device
 * SDK is above minSdk and AccountIdUtils enables insets handling.
 */
package com.amazon.identity.auth.device;

import android.os.Build;
import android.view.View;

import androidx.core.view.ViewCompat;

public abstract class InsetsListenerHelper {
  public static void applyInsetsListener(View view, boolean forceApply, int minSdk) {
    if (Build.VERSION.SDK_INT > minSdk && AccountIdUtils.isInsetsHandlingEnabled()) {
      InsetsMarginApplier insetsMarginApplier = new InsetsMarginApplier(forceApply);
      ViewCompat.setOnApplyWindowInsetsListener(view, insetsMarginApplier);
      if (forceApply) {
        // minSdk is reused here to hold the device SDK. With forceApply on API 30 to 34, insets
        // are requested again. Example: SDK 33 with minSdk 29 requests them immediately if the
        // view is attached, and otherwise waits for an AttachStateListener.
        if ((minSdk = Build.VERSION.SDK_INT) < 30)
          return; 
        if (minSdk <= 34) {
          // Insets must be requested again once the view is attached
          if (view.isAttachedToWindow()) {
            ViewCompat.requestApplyInsets(view);
            return;
          } 
          view.addOnAttachStateChangeListener(new AttachStateListener());
        } 
      } 
    } 
  }
}
