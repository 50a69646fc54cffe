/*
 * Receives background image URLs, with alternate-image and scrim flags, and featured play images.
 */
package com.amazon.music.activity.views.galleryv2;

public interface GalleryBackgroundImageCallback {
  void updateBackgroundImage(String imageUrl, boolean alternateBackgroundImageSet, boolean alternateBackgroundScrim);
  void updateFeaturedPlayImage(String backgroundImage);
}
