package com.amazon.music.activity.views

import CoreInterface.v1_0.Method
import CoreInterface.v1_0.Response
import com.amazon.digitalmusicplayback.standin.ShadowPlayerFactory
import com.amazon.digitalmusicplayback.standin.ShadowPlayerInternals
import com.amazon.music.Mappers
import com.amazon.sye.standin.ShadowSyendkWrapperJNI
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.mediasession.ShadowRoutedTransportControls
import standin.mediasession.ShadowSessionRegistry

/**
 * The Compose screens' jobs as the app runs them ([RunningApp], on a TV-sized screen): a template handed to the app's
 * Engine opens in its activity, and what the user selects there reaches the backend. The app starts once a sandbox
 * (its image loader is a process-wide singleton), so one test walks the jobs in turn.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land", shadows = [ShadowPlayerFactory::class, ShadowPlayerInternals::class, ShadowSyendkWrapperJNI::class,
    ShadowSessionRegistry::class, ShadowRoutedTransportControls::class])
class ComposeJobsTest {

    private fun methods(vararg json: String): List<Method> =
        Mappers.mapper().readValue("{\"methods\":[${json.joinToString(",")}]}", Response::class.java).methods()

    private fun call(endpoint: String) = """{"interface":"IxriRen.v1_0.InvokeHttpSkillMethod",
        "url":"https://api.service.example/api/$endpoint","queue":{"interface":"ValdeRen.v1_0.SingleThreadedQueue","id":"template"}}"""

    private fun createAndBind(template: String) = """{"interface":"WeldeRio.v1_0.CreateAndBindTemplateMethod","screenMode":"standard",
        "template":$template,"queue":{"interface":"ValdeRen.v1_0.SingleThreadedQueue","id":"template"}}"""

    /** Job 20: the taste-collection page opens from the Engine; a selected artist and Done reach the backend. */
    @Test
    fun tasteCollectionOpensAndItsChoicesReachTheBackend() {
        val app = RunningApp()
        app.awaitText("Harbour Lights")
        val artist = """{"interface":"Remote.TasteCollectionTemplateInterface.v1_0.TasteCollectionArtistElement","id":"ar2",
            "name":"Mira Sol","imageUrl":"https://api.service.example/images/ar2.png"}"""
        app.dispatch("MusicApplication", methods(createAndBind("""{"interface":"Remote.TasteCollectionTemplateInterface.v1_0.TasteCollectionTemplate",
            "title":"Pick artists you like","subtitle":"We'll tune your home","selectorTitle":"Genres","minSelections":1,
            "doneButton":{"interface":"Remote.TasteCollectionTemplateInterface.v1_0.TasteCollectionButtonElement","text":"Done",
                "onButtonSelected":[${call("tasteDone")}]},
            "genres":[{"interface":"Remote.TasteCollectionTemplateInterface.v1_0.TasteCollectionGenreElement","label":"Pop","artists":[$artist]}],
            "onArtistToggled":[${call("tasteToggled")}]}""")))
        app.awaitText("Pick artists you like")
        app.select("Mira Sol")
        app.awaitRequest("/api/tasteToggled")
        app.select("Done")
        app.awaitRequest("/api/tasteDone")

        // Job 15 (alert v3): an upsell alert opens over it; its positive button reaches the backend.
        app.dispatch("MusicApplication", methods(createAndBind("""{"interface":"Remote.AlertTemplateInterface.v3_0.AlertTemplate",
            "title":"Try Unlimited","description":"Every song, ad-free",
            "positiveButton":{"interface":"Remote.AlertTemplateInterface.v3_0.AlertButtonElement","text":"Start trial","onButtonSelected":[${call("upsell")}]},
            "negativeButton":{"interface":"Remote.AlertTemplateInterface.v3_0.AlertButtonElement","text":"Not now","onButtonSelected":[]}}""")))
        app.awaitText("Try Unlimited")
        app.select("Start trial")
        app.awaitRequest("/api/upsell")
    }
}
