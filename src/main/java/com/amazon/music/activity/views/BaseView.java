package com.amazon.music.activity.views;

import CoreInterface.v1_0.Template;

import android.content.Context;
import android.widget.LinearLayout;

import com.amazon.music.MethodsDispatcher;

/**
 * A base view for all Manifest views to subclass.
 *
 * The basic view will automatically have LayoutParams that fill the parent,
 * and will hold the methods dispatcher passed in.
 *
 * @param <EventListenerK> The Template type that the View binds.
 */
public abstract class BaseView<EventListenerK extends Template> extends LinearLayout implements ViewBinder<EventListenerK> {

    /**
     * Get the dispatcher for this view.
     *
     * @return the MethodDispatcher used by this View.
     */
    public MethodsDispatcher getMethodsDispatcher() {
        // Set in the constructor and never reassigned.
        return methodsDispatcher;
    }

    /**
     * Get the ownerId for this view.
     *
     * @return the OwnerId that this View belongs to.
     */
    public String getOwnerId() {
        return ownerId;
    }

    private final String ownerId;
    private final MethodsDispatcher methodsDispatcher;

    /**
     * Layout params fill the parent in both directions, so subclasses need not set their own.
     */
    public BaseView(final String ownerId, final Context context, final MethodsDispatcher methodsDispatcher) {
        super(context);
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.ownerId = ownerId;
        this.methodsDispatcher = methodsDispatcher;
    }

    // Subclasses can override any of these as needed
    public void cleanupThreads() {}
    /**
     * Both hooks are no-ops here, so subclasses override only the ones they need.
     */
    public void handleOnResumeForView() {}
}
