/*
 * Shows a code screen. bind fills in the title, message and code text, loads the logo and
 * background images with Picasso, and schedules one delayed dispatch of the template's polling
 * methods. A RegisterCodeMethod addressed to this view replaces the shown code and schedules
 * another delayed dispatch, using its own interval and methods. All delays run on a single-thread
 * scheduler. That scheduler is shut down when the view leaves the window and rebuilt when it
 * returns, so pending dispatches are dropped while the view is detached.
 */
package com.amazon.music.activity.views.code;

import MiriMex.v1_0.CodeTemplate;
import MiriMex.v1_0.RegisterCodeMethod;

import CoreInterface.v1_0.Method;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.amazon.music.BackgroundImageCallback;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.activity.views.BaseView;
import com.amazon.music.activity.views.TextView;
import com.amazon.music.tv.R;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class CodeView extends BaseView<CodeTemplate> {

    private                 TextView                    title;
    private                 TextView                    message;
    private                 TextView                    code;
    private                 ImageView                   logo;
    private                 ImageView                   background;
    private                 LinearLayout                container;

    /**
     * Single-thread scheduler for poll dispatches. onDetachedFromWindow shuts it down and
     * onAttachedToWindow replaces it.
     */
    private ScheduledExecutorService executor;

    public CodeView(String ownerId, Context context, MethodsDispatcher methodsDispatcher) {
        super(ownerId, context, methodsDispatcher);
        executor = Executors.newSingleThreadScheduledExecutor();
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.code_template_view, this);

        title = (TextView) findViewById(R.id.code_template_title);
        message = (TextView) findViewById(R.id.code_template_message);
        code = (TextView) findViewById(R.id.code_template_code);
        logo = (ImageView) findViewById(R.id.code_template_logo);
        background = (ImageView) findViewById(R.id.code_template_background);
        container = (LinearLayout) findViewById(R.id.code_template_container);

    }

    /**
     * Schedules a single dispatch of the given methods after the interval, for example 5 seconds.
     * It does not repeat by itself, so each further poll needs another bind or RegisterCodeMethod.
     */
    private void poll(int pollingIntervalSeconds, final List<Method> methods) {
        // Scheduling on a shut-down executor would throw RejectedExecutionException, so a call
        // made while detached is dropped instead.
        if (executor.isShutdown()) {
            return;
        }
        executor.schedule(new Runnable() {
            @Override
            public void run() {
                // Runs on the executor's thread, not the main thread, and passes the owner id as
                // the origin.
                getMethodsDispatcher().dispatch(getOwnerId(), methods);
            }
        }, pollingIntervalSeconds, TimeUnit.SECONDS);
    }

    private void registerCode(RegisterCodeMethod method) {
        code.setText(method.code());
        poll(method.pollingIntervalSeconds(), method.onPollingIntervalElapsed());
    }

    @Override
    public void handleTemplateMethod(String expectedOrigin, Method method) {
        // Methods from any origin other than this view's owner are ignored.
        if (!getOwnerId().equals(expectedOrigin)) {
            return;
        }

        if (method instanceof RegisterCodeMethod) {
            registerCode((RegisterCodeMethod) method);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // shutdownNow stops any poll still waiting, so no dispatch fires for a detached view.
        executor.shutdownNow();
        super.onDetachedFromWindow();
    }

    @Override
    public void setBackgroundImageCallback(BackgroundImageCallback callback) {

    }

    @Override
    public void bind(CodeTemplate codeTemplate) {
        Picasso.get().load(codeTemplate.backgroundImage()).into(background, null);
        Picasso.get().load(codeTemplate.logo()).into(logo, null);
        title.setText(codeTemplate.title());
        message.setText(codeTemplate.message());
        code.setText(codeTemplate.code());
        poll(codeTemplate.pollingIntervalSeconds(), codeTemplate.onPollingIntervalElapsed());
    }
}
