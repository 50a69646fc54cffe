package com.amazon.music.activity.views;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

import android.content.Context;
import android.view.View;

import com.amazon.music.BackgroundImageCallback;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.tv.R;

/**
 * This is a default view implementation that does not actually do anything.
 * It is used when no other view matches the template.
 */
public class DefaultView extends BaseView<Template> {


    /**
     * Used as the fallback in TemplateViewFactory when no template type matches.
     */
    public DefaultView(String ownerId, Context context, MethodsDispatcher methodsDispatcher) {
        super(ownerId, context, methodsDispatcher);
        init();
    }

    public void init() {
        // Inflates the default layout straight into this view, so it is the only child.
        inflate(getContext(), R.layout.default_view, this);
    }

    @Override
    public void bind(Template template) {
        // no-op
    }

    @Override
    public void handleTemplateMethod(String methodName, Method method) {
        // no-op
    }

    /**
     * Ignores the callback, so no background image is ever shown for this view.
     */
    @Override
    public void setBackgroundImageCallback(BackgroundImageCallback backgroundImageCallback) {
        // no-op
    }
}
