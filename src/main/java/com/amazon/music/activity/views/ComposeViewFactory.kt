/*
 * Maps a Template to the Compose view that renders it. canHandle reports, by type tests alone,
 * whether a template belongs to a fixed set of template types. fromTemplate builds a new
 * ComposeBaseView whose class is chosen by the template's runtime type. Neither method keeps any
 * state, so each fromTemplate call returns a fresh view and the two may be called in any order. A
 * template that matches no branch of fromTemplate still gets a view: a DefaultComposeView whose
 * skeleton kind is derived from the template itself.
 */
package com.amazon.music.activity.views

import CoreInterface.v1_0.Template
import MivaVio.v2_0.DefaultTemplate
import Remote.AlertTemplateInterface.v1_0.AlertTemplate
import Remote.AlertTemplateInterface.v3_0.AlertTemplate as AlertTemplateV3
import Remote.AlertTemplateInterface.v4_0.AlertTemplate as AlertTemplateV4
import Remote.ArtistDetailTemplateInterface.v1_0.ArtistDetailTemplate
import Remote.ChromeTemplateInterface.v4_0.ChromeTemplate
import Remote.DetailTemplateInterface.v3_0.DetailTemplate
import Remote.EventDetailTemplateInterface.v1_0.EventDetailTemplate
import Remote.FindTemplateInterface.v2_0.FindTemplate
import Remote.GalleryTemplateInterface.v3_0.GalleryTemplate
import Remote.MessageTemplateInterface.v1_0.MessageTemplate
import Remote.MessageTemplateInterface.v2_0.MessageTemplate as MessageTemplateV2
import Remote.QRRedirectPage.v2_0.QRRedirectTemplate
import Remote.SearchTemplateInterface.v2_0.SearchTemplate
import Remote.SettingsTemplateInterface.v2_0.SettingsTemplate
import Remote.SplashInterface.v2_0.SplashTemplate
import Remote.TasteCollectionTemplateInterface.v1_0.TasteCollectionCompleteTemplate
import Remote.TasteCollectionTemplateInterface.v1_0.TasteCollectionTemplate
import android.content.Context
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.MusicApplication
import com.amazon.music.activity.views.alertv3.AlertComposeView
import com.amazon.music.activity.views.alertv3.AlertV1ComposeView
import com.amazon.music.activity.views.alertv4.OverlayAlertComposeView
import com.amazon.music.activity.views.artistdetail.ArtistDetailBaseView
import com.amazon.music.activity.views.chromev4.ChromeComposeView
import com.amazon.music.activity.views.detailv3.DetailViewV3
import com.amazon.music.activity.views.dmsplashv2.SplashComposeView
import com.amazon.music.activity.views.eventdetail.EventDetailComposeView
import com.amazon.music.activity.views.galleryv3.GalleryBaseView
import com.amazon.music.activity.views.message.MessageComposeView
import com.amazon.music.activity.views.message.MessageV2ComposeView
import com.amazon.music.activity.views.qrredirectv2.QRRedirectComposeView
import com.amazon.music.activity.views.search.FindComposeView
import com.amazon.music.activity.views.searchv2.SearchView
import com.amazon.music.activity.views.settings.SettingsComposeView
import com.amazon.music.activity.views.skeleton.SkeletonKind
import com.amazon.music.activity.views.tastecollection.TasteCollectionCompleteView
import com.amazon.music.activity.views.tastecollection.TasteCollectionComposeView

/**
 * Declared as an object, so there is one shared instance with no fields, and nothing here needs
 * setup or teardown before use.
 */
object ComposeViewFactory {

    @JvmStatic
    fun canHandle(template: Template): Boolean {
        // The || chain stops at the first type test that passes and yields false for a template of
        // any type not listed. For example, a DefaultTemplate returns true here, and fromTemplate
        // then sends it to its else branch, since it has no branch of its own there.
        return template is ChromeTemplate
                || template is GalleryTemplate
                || template is DetailTemplate
                || template is ArtistDetailTemplate
                || template is SearchTemplate
                || template is EventDetailTemplate
                || template is SettingsTemplate
                || template is QRRedirectTemplate
                || template is AlertTemplate
                || template is AlertTemplateV3
                || template is AlertTemplateV4
                || template is SplashTemplate
                || template is TasteCollectionTemplate
                || template is TasteCollectionCompleteTemplate
                || template is DefaultTemplate
                || template is FindTemplate
                || template is MessageTemplateV2
    }

    /**
     * Each extra argument reaches only some views: context goes only to ChromeComposeView, and
     * application only to ChromeComposeView and TasteCollectionComposeView. The nullable
     * backgroundImageCallback goes only to the gallery, detail, artist detail and search views,
     * and the other views receive just ownerId and methodsDispatcher.
     */
    fun fromTemplate(
        ownerId: String,
        context: Context,
        template: Template,
        methodsDispatcher: MethodsDispatcher,
        application: MusicApplication,
        backgroundImageCallback: BackgroundImageCallback?
    ): ComposeBaseView<*> {
        // Branches are tested from top to bottom, and the first type that matches decides the
        // view. Only the gallery, artist detail and search views receive the template when they
        // are constructed; the others are built without it. The three AlertTemplate imports are
        // separate types from different packages, so each version maps to its own view class.
        return when (template) {
            is ChromeTemplate -> ChromeComposeView(ownerId = ownerId, context = context, application = application, methodsDispatcher = methodsDispatcher)
            is GalleryTemplate -> GalleryBaseView(ownerId = ownerId, methodsDispatcher = methodsDispatcher, template = template, backgroundImageCallback = backgroundImageCallback)
            is DetailTemplate -> DetailViewV3(ownerId = ownerId, methodsDispatcher = methodsDispatcher, backgroundImageCallback = backgroundImageCallback)
            is ArtistDetailTemplate -> ArtistDetailBaseView(ownerId = ownerId, methodsDispatcher = methodsDispatcher, initialTemplate = template, backgroundImageCallback = backgroundImageCallback)
            is FindTemplate -> FindComposeView(ownerId = ownerId, methodsDispatcher = methodsDispatcher)
            is SearchTemplate -> SearchView(ownerId = ownerId, methodsDispatcher = methodsDispatcher, template = template, backgroundImageCallback = backgroundImageCallback)
            is EventDetailTemplate ->  EventDetailComposeView(ownerId = ownerId, methodsDispatcher = methodsDispatcher)
            is SettingsTemplate -> SettingsComposeView(ownerId = ownerId, methodsDispatcher = methodsDispatcher)
            is AlertTemplate -> AlertV1ComposeView(ownerId = ownerId, methodsDispatcher = methodsDispatcher)
            is AlertTemplateV3 -> AlertComposeView(ownerId = ownerId, methodsDispatcher = methodsDispatcher)
            is AlertTemplateV4 -> OverlayAlertComposeView(ownerId = ownerId, methodsDispatcher = methodsDispatcher)
            is QRRedirectTemplate -> QRRedirectComposeView(ownerId = ownerId, methodsDispatcher = methodsDispatcher)
            is MessageTemplate -> MessageComposeView(ownerId = ownerId, methodsDispatcher = methodsDispatcher)
            is MessageTemplateV2 -> MessageV2ComposeView(ownerId = ownerId, methodsDispatcher = methodsDispatcher)
            is SplashTemplate -> SplashComposeView(ownerId = ownerId, methodsDispatcher = methodsDispatcher)
            is TasteCollectionTemplate -> TasteCollectionComposeView(ownerId = ownerId, methodsDispatcher = methodsDispatcher, application = application)
            is TasteCollectionCompleteTemplate -> TasteCollectionCompleteView(ownerId = ownerId, methodsDispatcher = methodsDispatcher)
            // Any other template falls back to a default view with a matching skeleton
            else -> DefaultComposeView(
                ownerId = ownerId,
                methodsDispatcher = methodsDispatcher,
                skeletonKind = SkeletonKind.fromCreateMethods(template)
            )
        }
    }
}
