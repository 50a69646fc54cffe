package com.amazon.music.activity.views.nowplayingv2

class IndexedItemPlaceholder(val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The item is read for the index, but no content type is given for it
        items[index]
        return null
    }
}
