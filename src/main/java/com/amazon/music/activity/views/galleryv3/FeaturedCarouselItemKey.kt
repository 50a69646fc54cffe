/*
 * Builds lazy-list item keys by passing each index and the element at that index in items to the
 * wrapped key function.
 */
package com.amazon.music.activity.views.galleryv3

internal class FeaturedCarouselItemKey(private val key: Function2<Int, Any?, Any?>, private val items: List<*>) : Function1<Int?, Any?> {

 fun invoke(index: Int): Any? {
  return key.invoke(index, items.get(index));
 }

 override fun invoke(p1: Int?): Any? {
  // A null index throws NullPointerException through the !! operator before any lookup.
  return invoke(p1!!);
 }
}
