package com.amazon.avod.ads.parser.vast;

/**
 * A VAST &lt;Creative&gt; element of an InLine or Wrapper ad; it holds one creative element
 * (linear, non-linear ads or companion ads), whose type the caller checks.
 */
public interface VastCreativeHolder {
    /**
     * Casting the result to the wrong creative type throws ClassCastException.
     */
    Object getCreative();
}
