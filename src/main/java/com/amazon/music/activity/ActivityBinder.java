/*
 * Declares what a template-hosting activity offers its callers: setting a template before
 * creation, routing template methods by owner id, invalidation, and visibility.
 */
package com.amazon.music.activity;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

import WeldeRio.v1_0.BindTemplateMethod;

public interface ActivityBinder {
    void bindTemplateMethod(String owner, BindTemplateMethod bindTemplateMethod);

    void create(Template template);

    void createAndBind(Template template);

    String getOwnerId();

    Template getTemplate();

    void handleTemplateMethod(String owner, Method method);

    void invalidate();

    boolean isVisible();
}
