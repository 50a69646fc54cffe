/*
 * Holds an index, a count and a text and, when called with a Composer and changed value, passes
 * them to recomposeTextContent in the order index, text, count.
 */
package com.amazon.music.activity.views.partysession

import androidx.compose.runtime.Composer

public class PartySessionViewKtTextRestartGroup(
  val index: Int,
  val count: Int,
  val text: String,
) : Function2<Composer, Int, Any?> {
  public override operator fun invoke(composer: Composer, changed: Int): Any? =
    recomposeTextContent(
                this.index,
                this.text,
                this.count,
                composer,
                changed)
}
