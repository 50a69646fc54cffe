/*
 * An empty abstract class with no members; it cannot be instantiated.
 */
package com.amazon.sye;

public abstract class scp_sb_thumbnail_sample {
}
