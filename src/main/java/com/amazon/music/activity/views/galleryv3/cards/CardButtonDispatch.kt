package com.amazon.music.activity.views.galleryv3.cards

import com.amazon.music.MethodsDispatcher

/**
 * Bundles the dispatcher and owner ID used by a card's button.
 *
 * @property methodsDispatcher Dispatcher used to send the button's calls.
 * @property ownerId The ID of the owner the button belongs to.
 */
class CardButtonDispatch(
    val methodsDispatcher: MethodsDispatcher,
    val ownerId: String,
)
