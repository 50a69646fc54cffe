/*
 * Casts its argument to a RowRender and returns rowRenderKey for it.
 */
package com.amazon.music.activity.views.nowplayingv2

class ContextualDiscoveryLambda25 : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        return rowRenderKey(o as RowRender)
    }
}
