/*
 * Adapts an Int index into OverflowMenuPanel2.lambda0, returning its result.
 */
package com.amazon.music.activity.views.nowplayingv2

private class OverflowMenuPanelLambda0 : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = OverflowMenuPanel2.lambda0(index)
}
