/*
 * Renders a QR redirect template as a full view. bind fills the title itself and hands the QR
 * heading, image, redirect headings and tiny URL to QRBindingUtils.bindQRComponents without the
 * logo overlay. It also wires the negative button to send the template's method lists through the
 * MethodsDispatcher under this view's owner id. The constructor runs init, which fills the child
 * fields from the inflated layout, so bind works on a constructed view. The private per-field
 * binders hide a view on blank input and otherwise only set text, leaving its visibility as it
 * was.
 */
package com.amazon.music.activity.views.qrredirect;

import CoreInterface.v1_0.Method;

import Remote.AlertTemplateInterface.v2_0.AlertButtonElement;
import Remote.QRRedirectPage.v1_0.QRRedirectTemplate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.amazon.music.BackgroundImageCallback;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.QRCodeGenerator;
import com.amazon.music.activity.views.BaseView;
import com.amazon.music.activity.views.Button;
import com.amazon.music.activity.views.TextView;
import com.amazon.music.tv.R;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QRRedirectView extends BaseView<QRRedirectTemplate> {
    private final Logger logger = LoggerFactory.getLogger("QRView");

    private TextView title;
    private Button negativeButton;
    private TextView qrHeading;
    private TextView tinyUrlHeading;
    private ImageView qrImage;
    private TextView tinyUrl;
    private TextView tinyUrlSubHeading;

    private BackgroundImageCallback imageCallback;

    public QRRedirectView(String ownerId, Context context, MethodsDispatcher methodsDispatcher) {
        super(ownerId, context, methodsDispatcher);
        init();
    }

    private void bindNegativeButton(AlertButtonElement negativeButton) {
        // A missing element or blank text hides the button, and no listeners are attached in that
        // case.
        if (negativeButton == null || StringUtils.isBlank(negativeButton.text())) {
            this.negativeButton.setVisibility(View.GONE);
        } else {
            // The focus listener is attached before requestFocus, so if the button takes focus
            // during bind, onButtonFocused is dispatched at once as well as on later focus gains.
            this.negativeButton.setOnFocusChangeListener((view, hasFocus) -> {
                if (hasFocus) {
                    getMethodsDispatcher().dispatch(getOwnerId(), negativeButton.onButtonFocused());
                }
            });

            this.negativeButton.setText(negativeButton.text());
            this.negativeButton.setVisibility(View.VISIBLE);
            this.negativeButton.requestFocus();

            // Each click dispatches the element's onButtonSelected methods under this view's owner
            // id.
            this.negativeButton.setOnClickListener(view -> getMethodsDispatcher().dispatch(getOwnerId(), negativeButton.onButtonSelected()));
        }
    }

    private void bindQRCodeImage(String qrCodeUrl) {
        if (StringUtils.isBlank(qrCodeUrl)) {
            qrImage.setVisibility(View.GONE);
            return;
        }

        // Produces a fixed 1000 by 1000 bitmap with black modules on a transparent background; the
        // image view's visibility is not changed here.
        Bitmap qrBitmap = QRCodeGenerator.generate(qrCodeUrl, 1000, 1000, Color.BLACK, Color.TRANSPARENT);
        qrImage.setImageBitmap(qrBitmap);
    }

    private void bindQrHeading(String qrHeading) {
        if (StringUtils.isBlank(qrHeading)) {
            this.qrHeading.setVisibility(View.GONE);
            return;
        }
        this.qrHeading.setText(qrHeading);
    }

    private void bindSubheading(String tinyUrlSubHeading) {
        if (StringUtils.isBlank(tinyUrlSubHeading)) {
            this.tinyUrlSubHeading.setVisibility(View.GONE);
            return;
        }
        this.tinyUrlSubHeading.setText(tinyUrlSubHeading);
    }

    private void bindTinyUrl(String tinyUrl) {
        if (StringUtils.isBlank(tinyUrl)) {
            this.tinyUrl.setVisibility(View.GONE);
            return;
        }
        this.tinyUrl.setText(tinyUrl);
    }

    private void bindTinyUrlHeading(String tinyUrlHeading) {
        if (StringUtils.isBlank(tinyUrlHeading)) {
            this.tinyUrlHeading.setVisibility(View.GONE);
            return;
        }
        this.tinyUrlHeading.setText(tinyUrlHeading);
    }

    private void bindTitle(String title) {
        if (StringUtils.isBlank(title)) {
            this.title.setVisibility(View.GONE);
            return;
        }
        this.title.setText(title);
    }

    @Override
    public void bind(QRRedirectTemplate template) {
        // The two-argument overload is used, so no music logo is drawn over the code; any field
        // that is blank in the template leaves its view hidden.
        bindTitle(template.title());
        QRBindingUtils.bindQRComponents(qrHeading, qrImage, tinyUrlHeading, tinyUrlSubHeading, tinyUrl, template);
        bindNegativeButton(template.negativeButton());
    }

    @Override
    public void handleTemplateMethod(String method, Method methods) {

    }

    public void init() {
        // Inflates into this view, so each findViewById below finds that layout's children; bind
        // relies on all of these fields being set.
        inflate(getContext(), R.layout.dm_qr_redirect_template_view, this);

        title = findViewById(R.id.qr_template_title);
        negativeButton = findViewById(R.id.qr_template_negative_button);
        qrHeading = findViewById(R.id.qr_template_qr_headline);
        tinyUrlHeading = findViewById(R.id.qr_template_tiny_url_heading);
        tinyUrlSubHeading = findViewById(R.id.qr_template_tiny_url_subheading);
        qrImage = findViewById(R.id.qr_template_qrcode_image);
        tinyUrl = findViewById(R.id.qr_template_tiny_url);
    }

    @Override
    public void setBackgroundImageCallback(BackgroundImageCallback callback) {
        this.imageCallback = callback;
    }
}
