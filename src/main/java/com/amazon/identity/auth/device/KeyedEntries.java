/*
 * Named group of keyed entries. The array is cloned at construction, so later changes to the
 * caller's array are not seen, but the entries themselves are shared.
 */
package com.amazon.identity.auth.device;

final public class KeyedEntries {
   public final KeyedEntry[] entries;
   public final String name;

   public KeyedEntries(String name, KeyedEntry[] entries) {
      this.name = name;
      this.entries = (KeyedEntry[])entries.clone();
   }
}
