/*
 * Receives background updates for a screen: an image URL in several display variants, a filter
 * visibility toggle, and an optional colour that implementers may ignore.
 */
package com.amazon.music;

public interface BackgroundImageCallback {
  void updateBackgroundImage(String imageUrl);

  void updateBackgroundImageWithBlur(String imageUrl);

  void updateBackgroundImageWithBlur2(String imageUrl);

  void updateBackgroundImageWithHeroImageView(String imageUrl);

  @SuppressWarnings("unused")
  void updateBackgroundImageFilter(boolean visible);

  default void updateBackgroundColor(@SuppressWarnings("unused") String colorString) {
  }
}
