/*
 * Builds a Gallery v3 template with one shoveler row of two square cards, renders GalleryScreen
 * through ComposeSemantics, and checks the drawn texts and what a clicked card dispatches. The
 * method helper gives each card its own single-method list, and the dispatcher lambda records
 * owner and methods together, so the final assertion checks both who dispatched and which list was
 * sent.
 */
package com.amazon.music.activity.views.galleryv3

import CoreInterface.v1_0.Method
import DrateNo.v1_0.ImmutablePauseMethod
import Remote.GalleryTemplateInterface.v3_0.ImmutableGalleryTemplate
import Remote.GalleryTemplateInterface.v3_0.ImmutableSquareVerticalItemElement
import Remote.GalleryTemplateInterface.v3_0.ImmutableVisualShovelerElement
import ValdeRen.v1_0.ImmutableSingleThreadedQueue
import android.app.Application
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.ComposeSemantics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Waits on the start-path cycle (galleryv3 is `#pending`): it moves to src/test/java when the cycle joins; it
 * uses ../ComposeSemantics.kt of src/test/java.
 *
 * The Gallery v3 home draws the rows of its template, and a selected card dispatches its methods. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalleryScreenTest {

    /**
     * Each call builds a new list holding one pause method with the given queue id, so the two
     * cards carry different lists.
     */
    private fun method(queue: String): List<Method> =
        listOf(ImmutablePauseMethod.builder().queue(ImmutableSingleThreadedQueue.builder().id(queue).build()).build())

    @Test
    fun galleryDrawsItsRowsAndASelectedCardDispatches() {
        // Only non-empty dispatches are recorded by the lambda below, so any dispatch of an empty
        // list never reaches the final comparison.
        val dispatched = mutableListOf<Pair<String, List<Method>>>()
        val openAlbum = method("open-album")
        val template = ImmutableGalleryTemplate.builder()
            .addWidgets(
                ImmutableVisualShovelerElement.builder().primaryHeader("Recently played")
                    .addItems(
                        ImmutableSquareVerticalItemElement.builder().primaryText("Album one").image("https://example.com/1.jpg").onItemSelected(openAlbum).build(),
                        ImmutableSquareVerticalItemElement.builder().primaryText("Album two").image("https://example.com/2.jpg").onItemSelected(method("other")).build(),
                    ).build()
            ).build()
        val screen = ComposeSemantics {
            // The third argument is the owner id that the recorded pair must carry.
            GalleryScreen(template, MethodsDispatcher { owner, methods -> if (methods.isNotEmpty()) dispatched += owner to methods }, "home", null)
        }
        // Joining all texts with a bar allows one contains check per expected string, and the
        // joined string serves as the failure message.
        val texts = screen.texts().joinToString("|")
        for (expected in listOf("Recently played", "Album one", "Album two")) assertTrue(texts, texts.contains(expected))
        // One click on the first card must give exactly one recorded pair, holding owner home and
        // the very list built for that card, with nothing from the second card.
        screen.click("Album one")
        assertEquals(listOf("home" to openAlbum), dispatched)
    }
}
