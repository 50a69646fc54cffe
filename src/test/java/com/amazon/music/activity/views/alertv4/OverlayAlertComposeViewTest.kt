/*
 * Drives the v4 overlay alert through its view model without attaching the view to an activity.
 * The view is bound with a template, then ComposeSemantics renders OverlayAlertScreen against
 * view.viewModel to read the drawn texts and press a button by its label. The shared dispatcher
 * records the owner id with each method list, and a dismiss counter shows whether the overlay
 * closed itself after the press.
 */
package com.amazon.music.activity.views.alertv4

import CoreInterface.v1_0.Method
import DrateNo.v1_0.ImmutablePauseMethod
import Remote.AlertTemplateInterface.v4_0.ImmutableAlertButtonElement
import Remote.AlertTemplateInterface.v4_0.ImmutableAlertTemplate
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

/** Alert v4 overlay: the bound template draws its texts and buttons, and a pressed button dispatches its methods. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OverlayAlertComposeViewTest {

    private val dispatched = mutableListOf<Pair<String, List<Method>>>()
    /**
     * Keeping the owner id with the methods lets the assertion check that the overlay passes on
     * the id given to its constructor, not just the methods.
     */
    private val dispatcher = MethodsDispatcher { ownerId, methods -> dispatched += ownerId to methods }

    private fun pause(): Method = ImmutablePauseMethod.builder()
        .queue(ImmutableSingleThreadedQueue.builder().id("playback").build()).build()

    @Test
    fun boundOverlayShowsItsTextsAndThePressedButtonDispatchesItsMethods() {
        val view = OverlayAlertComposeView("alert-owner", dispatcher)
        var dismissed = 0
        // Registered before the press so any dismissal the press causes is counted; the test
        // expects exactly one.
        view.setOnDismiss { dismissed++ }
        val yes = listOf(pause())
        view.bind(
            ImmutableAlertTemplate.builder()
                .title("Still listening?")
                .description("Playback pauses soon")
                .positiveButton(ImmutableAlertButtonElement.builder().text("Keep playing").onButtonSelected(yes).build())
                .negativeButton(ImmutableAlertButtonElement.builder().text("Stop").onButtonSelected(emptyList()).build())
                .build()
        )
        // The screen reads its state from the view model that the bind above filled, so bind must
        // run first.
        val screen = ComposeSemantics { OverlayAlertScreen(view.viewModel) }

        val texts = screen.texts()
        // Checks with contains rather than equality because a node's text may hold more than the
        // title; the text list is the failure message, so a failure shows what was drawn.
        assertTrue(texts.toString(), texts.any { it.contains("Still listening?") })
        assertTrue(texts.toString(), texts.any { it.contains("Playback pauses soon") })

        screen.click("Keep playing")

        // (Focus on the positive button dispatches its empty onButtonFocused list first.)
        assertEquals(listOf("alert-owner" to yes), dispatched.filter { it.second.isNotEmpty() })
        // The pause method neither creates nor removes a template, so the overlay closes itself.
        assertEquals(1, dismissed)
    }
}
