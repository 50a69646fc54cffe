/*
 * Holds one AccountRequestParams reference, fixed at construction.
 */
package com.amazon.identity.auth.device;

public final class DelegateHolder {
   public final AccountRequestParams delegate;

   public DelegateHolder(AccountRequestParams delegate) {
      this.delegate = delegate;
   }
}
