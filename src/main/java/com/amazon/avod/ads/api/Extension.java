package com.amazon.avod.ads.api;

/**
 * Gives access to information about an {@link Extension} element.
 */
public interface Extension extends ElementNode {
}
