/*
 * Holds an index and a flag and, when called with a Composer and changed value, passes all four to
 * recomposeFlagContent, flag first.
 */
package com.amazon.music.activity.views.partysession

import androidx.compose.runtime.Composer

public class PartySessionViewKtFlagRestartGroup(
  val index: Int,
  val flag: Boolean,
) : Function2<Composer, Int, Any?> {
  public override operator fun invoke(composer: Composer, changed: Int): Any? =
    recomposeFlagContent(
                this.flag,
                this.index,
                composer,
                changed)
}
