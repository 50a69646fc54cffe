/*
 * Maps a Template to the view class that renders it by testing its runtime type in a fixed order,
 * handing each view the same owner id, context and dispatcher. The template itself is never passed
 * to the view's constructor. Alert and splash templates also get a template type picked from their
 * contents, using the private helpers to look for a QR code or payment parts. Any template that
 * matches no check, including null, falls back to a DefaultView.
 */
package com.amazon.music.activity.views;

import MiriMex.v1_0.CodeTemplate;

import CoreInterface.v1_0.Template;

import Remote.AZDetailTemplateInterface.v1_0.AZDetailTemplate;
import Remote.AlertTemplateInterface.v2_0.AlertTemplate;
import Remote.AlertToggleTemplateInterface.v1_0.AlertToggleTemplate;
import Remote.ChromeTemplateInterface.v3_0.ChromeTemplate;
import Remote.DetailTemplateInterface.v1_0.DetailTemplate;
import Remote.EventDetailTemplateInterface.v1_0.EventDetailTemplate;
import Remote.FindTemplateInterface.v1_0.FindTemplate;
import Remote.GalleryTemplateInterface.v2_0.GalleryTemplate;
import Remote.MessageTemplateInterface.v1_0.MessageTemplate;
import Remote.MultiSelectorTemplateInterface.v1_0.MultiSelectorTemplate;
import Remote.QRRedirectPage.v1_0.QRRedirectTemplate;
import Remote.ReactNativeTemplateInterface.v1_0.ReactNativeViewTemplate;
import Remote.SearchTemplateInterface.v1_0.SearchTemplate;
import Remote.SettingsTemplateInterface.v1_0.SettingsTemplate;
import Remote.SplashInterface.v1_0.SplashTemplate;
import Remote.WebViewTemplateInterface.v1_0.WebViewTemplate;
import Remote.WebViewTemplateInterface.v1_0.WebViewWithJavascriptBridgeWithMessageBusTemplate;

import android.content.Context;
import android.view.View;

import com.amazon.music.BackgroundImageCallback;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.activity.views.alert.AlertToggleView;
import com.amazon.music.activity.views.alertv2.AlertView;
import com.amazon.music.activity.views.azdetail.AZDetailView;
import com.amazon.music.activity.views.chromev3.ChromeView;
import com.amazon.music.activity.views.code.CodeView;
import com.amazon.music.activity.views.detail.DetailView;
import com.amazon.music.activity.views.dmsplashv1.SplashView;
import com.amazon.music.activity.views.eventdetail.EventDetailView;
import com.amazon.music.activity.views.find.FindView;
import com.amazon.music.activity.views.galleryv2.GalleryView;
import com.amazon.music.activity.views.message.MessageView;
import com.amazon.music.activity.views.multiselector.MultiSelectorView;
import com.amazon.music.activity.views.qrredirect.QRRedirectView;
import com.amazon.music.activity.views.reactnative.ReactNativeFragmentView;
import com.amazon.music.activity.views.search.SearchView;
import com.amazon.music.activity.views.settings.SettingsView;
import com.amazon.music.activity.views.webview.WebView;
import com.amazon.music.activity.views.webview.WebViewWithJavascriptBridgeWithMessageBus;

/**
 * Helper class to take any Template and return its corresponding View.
 */
public class TemplateViewFactory {

    /**
     * Constructs the correct type of template view given a Template.
     *
     * @param ownerId OwnerID of the interface, so views know which method calls to handle
     * @param context Context for the view.
     * @param template Template object to construct the view from.
     * @param methodsDispatcher The dispatcher to pass to the view
     * @return BaseView for the template.
     */
    public static View fromTemplate(final String ownerId, final Context context, final Template template, final MethodsDispatcher methodsDispatcher) {
        // Delegates to the longer overload with a null callback, so both overloads build the same
        // view for the same template.
        return fromTemplate(ownerId, context, template, methodsDispatcher, null);
    }

    /**
     * True only for a v2 AlertTemplate whose qrCode is set; any other template type, or null,
     * gives false.
     */
    private static boolean hasAlertQrCode(final Template template) {
        boolean result = false;
        if (template instanceof AlertTemplate) {
            if (((AlertTemplate) template).qrCode() != null) {
                result = true;
            }
        }
        return result;
    }

    /**
     * True when an alert or splash template has any one of a payment widget, a confirmation
     * checkbox, or a footer flagged to sit above the call to action; other template types give
     * false.
     */
    private static boolean hasPaymentWidgetAndConfirmation(final Template template) {
        boolean result = false;
        if (template instanceof AlertTemplate) {
            final AlertTemplate alertTemplate = (AlertTemplate) template;
            // Boolean.TRUE.equals treats a null flag like false, so a footer with
            // isPositionedAboveCTA unset does not count, while a footer set to true counts even
            // without a widget or checkbox.
            if (alertTemplate.paymentWidget() != null ||
                    alertTemplate.confirmationCheckbox() != null ||
                    (alertTemplate.footer() != null && Boolean.TRUE.equals(alertTemplate.footer().isPositionedAboveCTA()))) {
                result = true;
            }
        } else if (template instanceof SplashTemplate) {
            final SplashTemplate splashTemplate = (SplashTemplate) template;
            if (splashTemplate.paymentWidget() != null ||
                    splashTemplate.confirmationCheckbox() != null ||
                    (splashTemplate.footer() != null && Boolean.TRUE.equals(splashTemplate.footer().isPositionedAboveCTA()))) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Whitespace-only counts as no title: null, "" or "  " give QR_CODE_CENTERED, while "Scan to
     * pay" gives QR_CODE.
     */
    public static AlertView.TemplateType qrTemplateTypeFor(final String title) {
        // Without a title, the qr code is rendered centered.
        return (title != null && !title.trim().isEmpty()) ? AlertView.TemplateType.QR_CODE : AlertView.TemplateType.QR_CODE_CENTERED;

    }

    /**
     * Constructs the correct type of template view given a Template.
     *
     * @param ownerId OwnerID of the interface, so views know which method calls to handle
     * @param context Context for the view.
     * @param template Template object to construct the view from.
     * @param methodsDispatcher The dispatcher to pass to the view
     * @param backgroundImageCallback Background image callback; not used here.
     * @return BaseView for the template.
     */
    public static View fromTemplate(final String ownerId, final Context context, final Template template, final MethodsDispatcher methodsDispatcher, final BackgroundImageCallback backgroundImageCallback) {
        // The first matching instanceof check returns a new view, so the order of these checks
        // decides which view a template gets.
        if (template instanceof ChromeTemplate) {
            return new ChromeView(ownerId, context, methodsDispatcher);
        }
        if (template instanceof GalleryTemplate) {
            return new GalleryView(ownerId, context, methodsDispatcher);
        }
        if (template instanceof DetailTemplate) {
            return new DetailView(ownerId, context, methodsDispatcher);
        }
        // Different interface versions share simple class names, so the versions not imported are
        // written fully qualified, for both the template and the view.
        if (template instanceof Remote.DetailTemplateInterface.v2_0.DetailTemplate) {
            return new com.amazon.music.activity.views.detailv2.DetailView(ownerId, context, methodsDispatcher);
        }
        if (template instanceof EventDetailTemplate) {
            return new EventDetailView(ownerId, context, methodsDispatcher);
        }
        if (template instanceof FindTemplate) {
            return new FindView(ownerId, context, methodsDispatcher);
        }
        if (template instanceof SearchTemplate) {
            return new SearchView(ownerId, context, methodsDispatcher);
        }
        // This is the v1 alert; the imported AlertTemplate, handled further down, is the v2
        // interface with the template type logic.
        if (template instanceof Remote.AlertTemplateInterface.v1_0.AlertTemplate) {
            return new com.amazon.music.activity.views.alert.AlertView(ownerId, context, methodsDispatcher);
        }
        if (template instanceof AlertToggleTemplate) {
            return new AlertToggleView(ownerId, context, methodsDispatcher);
        }
        if (template instanceof WebViewTemplate) {
            return new WebView(ownerId, context, methodsDispatcher);
        }
        if (template instanceof WebViewWithJavascriptBridgeWithMessageBusTemplate) {
            return new WebViewWithJavascriptBridgeWithMessageBus(ownerId, context, methodsDispatcher);
        }
        if (template instanceof MessageTemplate) {
            return new MessageView(ownerId, context, methodsDispatcher);
        }
        if (template instanceof SettingsTemplate) {
            return new SettingsView(ownerId, context, methodsDispatcher);
        }
        if (template instanceof MultiSelectorTemplate) {
            return new MultiSelectorView(ownerId, context, methodsDispatcher);
        }
        if (template instanceof AZDetailTemplate) {
            return new AZDetailView(ownerId, context, methodsDispatcher);
        }
        if (template instanceof Remote.ChromeTemplateInterface.v2_0.ChromeTemplate) {
            return new com.amazon.music.activity.views.chromev2.ChromeView(ownerId, context, methodsDispatcher);
        }
        if (template instanceof Remote.ChromeTemplateInterface.v1_0.ChromeTemplate) {
            return new com.amazon.music.activity.views.chrome.ChromeView(ownerId, context, methodsDispatcher);
        }
        // Only the v1 gallery reaches here; the imported v2 GalleryTemplate is tested near the
        // top.
        if (template instanceof Remote.GalleryTemplateInterface.v1_0.GalleryTemplate) {
            return new com.amazon.music.activity.views.gallery.GalleryView(ownerId, context, methodsDispatcher);
        }
        // Payment is set first and QR second, so a template with both ends up with a QR type.
        // Example: paymentWidget and qrCode set with a blank title gives PAYMENT_WIDGET, then
        // QR_CODE_CENTERED. With neither, setTemplateType is not called at all.
        if (template instanceof AlertTemplate) {
            final AlertView alertView = new AlertView(ownerId, context, methodsDispatcher);
            if (hasPaymentWidgetAndConfirmation(template)) {
                alertView.setTemplateType(AlertView.TemplateType.PAYMENT_WIDGET);
            }
            if (hasAlertQrCode(template)) {
                alertView.setTemplateType(qrTemplateTypeFor(((AlertTemplate) template).title()));
            }
            return alertView;
        }
        // Splash templates only check for payment parts; there is no QR case, and with no payment
        // parts setTemplateType is not called.
        if (template instanceof SplashTemplate) {
            final SplashView splashView = new SplashView(ownerId, context, methodsDispatcher);
            if (hasPaymentWidgetAndConfirmation(template)) {
                splashView.setTemplateType(SplashView.TemplateType.PAYMENT_WIDGET);
            }
            return splashView;
        }
        if (template instanceof QRRedirectTemplate) {
            return new QRRedirectView(ownerId, context, methodsDispatcher);
        }
        if (template instanceof CodeTemplate) {
            return new CodeView(ownerId, context, methodsDispatcher);
        }
        if (template instanceof ReactNativeViewTemplate) {
            return new ReactNativeFragmentView(ownerId, context, methodsDispatcher);
        }

        // Reached for null and for any template type not listed above, giving a view that inflates
        // default_view and ignores bind and method calls.
        return new DefaultView(ownerId, context, methodsDispatcher);
    }

}
