package com.amazon.music.activity.views;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

import com.amazon.music.BackgroundImageCallback;

/**
 * Generic interface for all views. Depending on the templates that are passed in, various views
 * will bind the content of a template to their respective UI.
 *
 * @param <EventListenerK>
 *     The Template variant this view will bind to.
 */
public interface ViewBinder<EventListenerK extends Template> {

    /**
     * Binds the template to the view
     */
    void bind(EventListenerK t);

    /**
     * Perform the appropriate operations, if any, for the provided method being called.
     * For views that do not handle the method, no-op.
     *
     * @param methodName The method on the view that is being called.
     * @param method The real call being made to execute the event.
     */
    void handleTemplateMethod(String methodName, Method method);

    /**
     * Sets a callback for handling a background image from the template.
     *
     * @param backgroundImageCallback Callback to know what do to with a background image.
     */
    void setBackgroundImageCallback(BackgroundImageCallback backgroundImageCallback);
}
