/*
 * Mutable state for a named pair of channels, primary and secondary, each with a handle and a
 * listener pair; only the name is fixed.
 */
package com.amazon.identity.auth.device;

public final class DualChannelState {
   public PrimaryHandle primary;
   public StringIntPair primaryListener;
   public final String name;
   public PrimaryHandle secondary;
   public StringIntPair secondaryListener;

   public DualChannelState(String name) {
      this.name = name;
   }
}
