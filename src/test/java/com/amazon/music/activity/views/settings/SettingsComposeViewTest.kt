/*
 * Binds a two-row settings template to SettingsComposeView, then renders SettingsScreen from the
 * view's templateState, dispatcher and owner id, so the screen runs on what bind stored. The first
 * row is a toggle that starts off. The second row has one HD option and a Done button. Clicks go
 * through ComposeSemantics by label, and the dispatcher records only non-empty method lists, in
 * order.
 */
package com.amazon.music.activity.views.settings

import CoreInterface.v1_0.Method
import DrateNo.v1_0.ImmutablePauseMethod
import Remote.SettingsTemplateInterface.v2_0.ImmutableSettingsItemElement
import Remote.SettingsTemplateInterface.v2_0.ImmutableSettingsOptionElement
import Remote.SettingsTemplateInterface.v2_0.ImmutableSettingsTemplate
import ValdeRen.v1_0.ImmutableSingleThreadedQueue
import android.app.Application
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.ComposeSemantics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Settings v2: a bound template lists its rows; a toggle row switches, a row with options opens them and an option dispatches. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsComposeViewTest {

    /**
     * Wraps one pause method with the given queue id in a list, which gives each callback its own
     * list.
     */
    private fun method(queue: String): List<Method> =
        listOf(ImmutablePauseMethod.builder().queue(ImmutableSingleThreadedQueue.builder().id(queue).build()).build())

    @Test
    fun toggleRowSwitchesAndAnOptionRowOpensItsOptions() {
        val dispatched = mutableListOf<List<Method>>()
        val view = SettingsComposeView("settings-owner", MethodsDispatcher { _, methods -> if (methods.isNotEmpty()) dispatched += methods })
        val toggleOn = method("toggle-on")
        val pickHd = method("pick-hd")
        val done = method("done")
        view.bind(
            ImmutableSettingsTemplate.builder()
                .addItems(
                    ImmutableSettingsItemElement.builder().key("autoplay").text("Autoplay")
                        .toggleText("On").toggleOffText("Off").isToggleOn(false)
                        .onToggleOn(toggleOn).onToggleOff(method("toggle-off")).build(),
                    ImmutableSettingsItemElement.builder().key("quality").text("Audio quality")
                        .addOptions(ImmutableSettingsOptionElement.builder().id("hd").text("HD").onItemSelected(pickHd).build())
                        .doneButtonText("Done").onDone(done).build(),
                )
                .build()
        )
        // templateState is read once, here; it must already be non-null after bind, or the !!
        // throws.
        val screen = ComposeSemantics { SettingsScreen(view.templateState.value!!, view.methodsDispatcher, view.ownerId) }
        // The toggle row shows its off text because isToggleOn is false, and the HD option stays
        // hidden until its row is opened.
        assertTrue(screen.texts().containsAll(listOf("Autoplay", "Off", "Audio quality")))
        assertFalse(screen.texts().contains("HD"))

        // Clicking the toggle row while it is off is expected to dispatch onToggleOn, not
        // onToggleOff.
        screen.click("Autoplay")
        screen.click("Audio quality")
        assertTrue(screen.texts().contains("HD"))
        // Picking HD dispatches that option's list, and Done then dispatches onDone.
        screen.click("HD")
        screen.click("Done")

        // The three lists must arrive in click order: toggle on, HD, then done; after Done the
        // options are closed again, so HD is no longer shown.
        assertEquals(listOf(toggleOn, pickHd, done), dispatched)
        assertFalse(screen.texts().contains("HD"))
    }
}
