/*
 * Shows an alert with a title, a description, an on/off toggle with a caption and one button, all
 * filled from an AlertToggleTemplate. The constructor runs init, which inflates the layout and
 * caches the child views, so they exist before bind uses them. bind copies the template's texts
 * and toggle state into those views and attaches the listeners. Flipping the toggle switches the
 * caption between the on and off texts and passes the template's matching method list to the
 * shared dispatcher under this view's owner id. Pressing the button dispatches the template's
 * button methods the same way, and a focused control grows by 5%.
 */
package com.amazon.music.activity.views.alert;

import CoreInterface.v1_0.Method;

import Remote.AlertToggleTemplateInterface.v1_0.AlertToggleTemplate;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.amazon.music.BackgroundImageCallback;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.activity.views.BaseView;
import com.amazon.music.activity.views.Button;
import com.amazon.music.activity.views.TextView;
import com.amazon.music.tv.R;

import java.util.List;

/**
 * View for the Alert Toggle 1.0 template
 */

public final class AlertToggleView extends BaseView<AlertToggleTemplate> {

    /**
     * A control gets 1.05 when focused, 5% larger on both axes, and 1.0 otherwise, its natural
     * size.
     */
    private static final float FOCUS_SCALING_FACTOR = 1.05f;
    private static final float UN_FOCUS_SCALING_FACTOR = 1.0f;

    private TextView title;
    private TextView description;
    private TextView toggleText;
    private ToggleButton toggleButton;
    private Button button;
    private LinearLayout toggleContainer;

    public AlertToggleView(String ownerId, Context context, MethodsDispatcher methodsDispatcher) {
        super(ownerId, context, methodsDispatcher);
        init();
    }

    /**
     * The returned listener scales the captured button rather than the view passed to the
     * callback, so it must be attached to that same button.
     */
    private View.OnFocusChangeListener createOnFocusChangeListener (final Button button){
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    scaleViewUp(button);
                } else {
                    scaleViewDown(button);
                }
            }
        };
    }
    private void scaleViewDown(View view){
        view.setScaleX(UN_FOCUS_SCALING_FACTOR);
        view.setScaleY(UN_FOCUS_SCALING_FACTOR);

    }

    private void scaleViewUp(View view){
        view.setScaleX(FOCUS_SCALING_FACTOR);
        view.setScaleY(FOCUS_SCALING_FACTOR);
    }

    @Override
    public void handleTemplateMethod(String methodName, Method method) {

    }

    /**
     * The casts assume each id in the layout is a widget of the cast type; a mismatch throws
     * ClassCastException here, during construction.
     */
    public void init() {
        View.inflate(getContext(), R.layout.alert_toggle_template_view, this);
        title = (TextView) findViewById(R.id.alert_toggle_template_title);
        description = (TextView) findViewById(R.id.alert_toggle_template_description);
        toggleText = (TextView) findViewById(R.id.alert_toggle_template_toggle_text);
        toggleButton = (ToggleButton) findViewById(R.id.alert_toggle_template_toggle);
        button = (Button) findViewById(R.id.alert_toggle_template_button);
        toggleContainer = (LinearLayout) findViewById(R.id.alert_toggle_template_toggle_container);

    }

    @Override
    public void setBackgroundImageCallback(BackgroundImageCallback backgroundImageCallback) {
    }

    @Override
    public void bind(AlertToggleTemplate template) {
        title.setText(template.title());
        description.setText(template.description());
        // One flag sets both the caption and the checked state, so they start out matching; for
        // example, true shows toggleOnText with the toggle checked.
        boolean isOn = template.isToggleOn();
        String toggleTextString = isOn ? template.toggleOnText() : template.toggleOffText();
        toggleText.setText(toggleTextString);
        button.setText(template.buttonText());
        // The checked state is set before this call attaches its change listener below, so
        // applying the template's state does not go through that listener.
        toggleButton.setChecked(isOn);

        // The anonymous listener captures the bound template, so each flip reads that template's
        // texts and method lists. Every change in either direction dispatches, and the caption is
        // updated before dispatch runs.
        toggleButton.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                List<Method> methods;
                if(isChecked){
                    methods = template.onToggleOn();
                    toggleText.setText(template.toggleOnText());
                } else {
                    methods = template.onToggleOff();
                    toggleText.setText(template.toggleOffText());
                }
                getMethodsDispatcher().dispatch(getOwnerId(), methods);
            }
        });

        // Focus lands on the toggle, but the highlight and enlargement go to the whole container,
        // with its background drawable swapped to match.
        toggleButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    toggleContainer.setBackgroundResource(R.drawable.glass_selector_onfocus);
                    scaleViewUp(toggleContainer);

                } else {
                    toggleContainer.setBackgroundResource(R.drawable.glass_selector_non_onfocus);
                    scaleViewDown(toggleContainer);
                }
            }
        });

       button.setText(template.buttonText());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getMethodsDispatcher().dispatch(getOwnerId(), template.onButtonSelected());
            }
        });
        button.setOnFocusChangeListener(createOnFocusChangeListener(button));
        // The container starts at the focused 1.05 scale, but its focused background is set only
        // when the focus listener runs.
        scaleViewUp(toggleContainer);

    }
}
