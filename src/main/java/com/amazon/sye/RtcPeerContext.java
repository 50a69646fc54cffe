/*
 * Declares an empty abstract type with no fields or methods of its own.
 */
package com.amazon.sye;

public abstract class RtcPeerContext {
}
