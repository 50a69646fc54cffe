/*
 * Shows an alert with a title, a description, an optional image, a positive button and an optional
 * negative button, all filled from an AlertTemplate. init runs from the constructor, inflating the
 * layout and caching the child views that bind later fills. Each button press passes that button's
 * method list to the shared dispatcher under this view's owner id. bind enlarges the positive
 * button and asks for focus on it, and focused buttons grow by 5% while unfocused ones return to
 * natural size.
 */
package com.amazon.music.activity.views.alert;

import CoreInterface.v1_0.Method;

import Remote.AlertTemplateInterface.v1_0.AlertButtonElement;
import Remote.AlertTemplateInterface.v1_0.AlertTemplate;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.amazon.music.BackgroundImageCallback;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.activity.views.BaseView;
import com.amazon.music.activity.views.Button;
import com.amazon.music.activity.views.TextView;
import com.amazon.music.tv.R;
import com.squareup.picasso.Picasso;

import org.apache.commons.lang3.StringUtils;

public final class AlertView extends BaseView<AlertTemplate> {

    /**
     * 1.05 makes a focused button 5% larger on both axes; 1.0 restores its natural size.
     */
    private static final float BUTTON_FOCUS_SCALING_FACTOR = 1.05f;
    private static final float BUTTON_UN_FOCUS_SCALING_FACTOR = 1.0f;

    private TextView title;
    private TextView description;
    private ImageView image;
    private Button buttonPositive;
    private Button buttonNegative;

    public AlertView(String ownerId, Context context, MethodsDispatcher methodsDispatcher) {
        super(ownerId, context, methodsDispatcher);
        init();
    }

    private View.OnFocusChangeListener createOnFocusChangeListener (final Button button){
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    scaleButtonUp(button);
                } else {
                    scaleButtonDown(button);
                }
            }
        };
    }

    private void init() {
        View.inflate(getContext(), R.layout.alert_template_view, this);
        title = (TextView) findViewById(R.id.alert_template_title);
        description = (TextView) findViewById(R.id.alert_template_description);
        image = (ImageView) findViewById(R.id.alert_template_image);
        buttonPositive = (Button) findViewById(R.id.alert_template_button_positive);
        buttonNegative = (Button) findViewById(R.id.alert_template_button_negative);

    }

    @Override
    public void handleTemplateMethod(String methodName, Method method) {

    }

    private void scaleButtonDown(Button button){
        button.setScaleX(BUTTON_UN_FOCUS_SCALING_FACTOR);
        button.setScaleY(BUTTON_UN_FOCUS_SCALING_FACTOR);
    }

    /**
     * Serves either button, since the focus listener also passes the negative one; the parameter
     * name does not limit it.
     */
    private void scaleButtonUp(Button buttonPositive){
        buttonPositive.setScaleX(BUTTON_FOCUS_SCALING_FACTOR);
        buttonPositive.setScaleY(BUTTON_FOCUS_SCALING_FACTOR);
    }

    @Override
    public void setBackgroundImageCallback(BackgroundImageCallback backgroundImageCallback) {
    }

    @Override
    public void bind(final AlertTemplate template) {
        // These are read once and kept final so that the click listeners below can capture them.
        final AlertButtonElement positiveButton = template.positiveButton();
        final AlertButtonElement negativeButton = template.negativeButton();
        title.setText(template.title());
        description.setText(template.description());

        // isNotEmpty rejects both null and zero-length strings. Picasso loads the image without
        // blocking, and the null callback means nothing is told whether the load succeeded.
        if(StringUtils.isNotEmpty(template.image())) {
            Picasso.get()
                    .load(template.image())
                    .into(image, null);
            image.setVisibility(View.VISIBLE);

        } else {
            // GONE takes the image out of the layout so that it leaves no blank gap.
            image.setVisibility(View.GONE);
        }

        buttonPositive.setText(positiveButton.text());
        buttonPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getMethodsDispatcher().dispatch(getOwnerId(), positiveButton.onButtonSelected());
            }
        });

        buttonPositive.setOnFocusChangeListener(createOnFocusChangeListener(buttonPositive));
        // The scale is set directly rather than left to the focus listener, and the focus request
        // makes the positive button the starting choice.
        scaleButtonUp(buttonPositive);
        buttonPositive.requestFocus();

        //negative button is optional
        if (negativeButton != null) {
            buttonNegative.setText(negativeButton.text());
            // Made visible explicitly in case an earlier bind with no negative button hid it.
            buttonNegative.setVisibility(View.VISIBLE);
            buttonNegative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getMethodsDispatcher().dispatch(getOwnerId(), negativeButton.onButtonSelected());
                }
            });
            // Gets the same 5% focus scaling as the positive button, but it starts at natural size
            // and is not given focus.
            buttonNegative.setOnFocusChangeListener(createOnFocusChangeListener(buttonNegative));

        } else {
            // GONE removes the button from the layout, so no empty slot is left beside the
            // positive one.
            buttonNegative.setVisibility(View.GONE);
        }
    }
}
