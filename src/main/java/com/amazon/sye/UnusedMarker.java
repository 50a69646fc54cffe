package com.amazon.sye;

/**
 * Has no members and is never instantiated or referenced within these files.
 */
public final class UnusedMarker {
  // No members
}
