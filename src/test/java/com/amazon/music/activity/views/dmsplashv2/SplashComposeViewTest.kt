/*
 * Drives the DM splash v2 screen through its view model. The view is bound with a splash template,
 * then ComposeSemantics renders SplashScreen against view.viewModel to collect the drawn texts and
 * press a button by its label. The dispatcher keeps only non-empty method lists, so dispatches
 * with nothing to run leave no trace and the assertion sees just the pressed button's methods.
 */
package com.amazon.music.activity.views.dmsplashv2

import CoreInterface.v1_0.Method
import DrateNo.v1_0.ImmutablePauseMethod
import Remote.AlertTemplateInterface.v3_0.ImmutableAlertButtonElement
import Remote.SplashInterface.v2_0.ImmutableSplashHeadlineElement
import Remote.SplashInterface.v2_0.ImmutableSplashTemplate
import ValdeRen.v1_0.ImmutableSingleThreadedQueue
import android.app.Application
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.ComposeSemantics
import com.amazon.music.activity.views.dmsplashv2.ui.SplashScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** DM splash v2: the bound splash shows its headline and buttons, and the pressed positive button dispatches its methods. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashComposeViewTest {

    @Test
    fun boundSplashShowsItsHeadlineAndThePositiveButtonDispatches() {
        val dispatched = mutableListOf<List<Method>>()
        val view = SplashComposeView("splash-owner", MethodsDispatcher { _, methods -> if (methods.isNotEmpty()) dispatched += methods })
        val subscribe: List<Method> = listOf(
            ImmutablePauseMethod.builder().queue(ImmutableSingleThreadedQueue.builder().id("q").build()).build()
        )
        // The image URLs only fill out the template; nothing below checks them.
        view.bind(
            ImmutableSplashTemplate.builder()
                .logoUrl("https://example.com/logo.png")
                .backgroundImageUrlLarge("https://example.com/bg-large.jpg")
                .backgroundImageUrlSmall("https://example.com/bg-small.jpg")
                .headline1(ImmutableSplashHeadlineElement.builder().headlineText("Try it free").build())
                .positiveButton(ImmutableAlertButtonElement.builder().text("Start now").onButtonSelected(subscribe).build())
                .negativeButton(ImmutableAlertButtonElement.builder().text("Later").onButtonSelected(emptyList()).build())
                .build()
        )
        val screen = ComposeSemantics { SplashScreen(view.viewModel) }

        // Joins the texts with a separator so one contains check per label searches every node,
        // and the joined string also serves as the failure message.
        val texts = screen.texts().joinToString("|")
        for (expected in listOf("Try it free", "Start now", "Later")) assertTrue(texts, texts.contains(expected))
        screen.click("Start now")
        // A single recorded list equal to subscribe means the press dispatched the positive
        // button's methods exactly once.
        assertEquals(listOf(subscribe), dispatched)
    }
}
