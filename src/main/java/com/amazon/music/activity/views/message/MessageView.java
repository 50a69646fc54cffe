/*
 * Renders a message screen with a header and optional header icon, a message, a sub-message and an
 * image, and passes a background image on to a callback. The constructor inflates the layout and
 * caches the child views once, so bind can be called again to repaint the same views from a new
 * template. Picasso loads the images asynchronously. The background is not drawn here; it goes to
 * the callback last given to setBackgroundImageCallback. Template methods are ignored.
 */
package com.amazon.music.activity.views.message;

import CoreInterface.v1_0.Method;

import Remote.MessageTemplateInterface.v1_0.MessageTemplate;

import android.content.Context;
import android.widget.ImageView;

import com.amazon.music.BackgroundImageCallback;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.activity.views.BaseView;
import com.amazon.music.activity.views.TextView;
import com.amazon.music.tv.R;
import com.squareup.picasso.Picasso;

import org.apache.commons.lang3.StringUtils;

public final class MessageView extends BaseView<MessageTemplate> {

    /**
     * Can be set at any time, before or after bind; bind skips the background update while this is
     * still null.
     */
    private BackgroundImageCallback imageCallback;

    private TextView message;
    private TextView subMessage;
    private TextView header;


    private ImageView icon;
    private ImageView image;


    /**
     * Pixel size of the square the header icon is resized to, read once in init from the gallery
     * header icon dimension.
     */
    private int iconDimension;

    public MessageView(final String ownerId,
                       final Context context,
                       final MethodsDispatcher methodsDispatcher) {
        super(ownerId, context, methodsDispatcher);
        init();
    }

    /**
     * Must run from the constructor before any bind, because bind dereferences every field
     * assigned here.
     */
    private void init() {
        inflate(getContext(), R.layout.message_template_view, this);
        header = findViewById(R.id.message_template_title);
        icon = findViewById(R.id.message_template_icon);
        iconDimension = getResources()
                .getDimensionPixelSize(R.dimen.gallery_header_icon_size);
        image = findViewById(R.id.message_template_image);
        message = findViewById(R.id.message_template_message);
        subMessage = findViewById(R.id.message_template_sub_message);
    }


    /**
     * Accepts and discards every method; this view reacts to no template methods.
     */
    @Override
    public void handleTemplateMethod(String owner, Method method) {

    }

    @Override
    public void setBackgroundImageCallback(BackgroundImageCallback imageCallback) {
        this.imageCallback = imageCallback;
    }

    @Override
    public void bind(MessageTemplate messageTemplate) {

        final String headerIcon = messageTemplate.headerIcon();
        header.setText(messageTemplate.header());
        message.setText(messageTemplate.message());
        subMessage.setText(messageTemplate.subMessage());
        Picasso.get().load(messageTemplate.image()).into(image);
        // A null or blank header icon skips the load, so the icon view keeps whatever it last
        // showed instead of being cleared.
        if (StringUtils.isNotBlank(headerIcon)) {
            Picasso.get().load(messageTemplate.headerIcon()).resize(iconDimension, iconDimension).into(icon);
        }

        // Copied into a local so the null check and the call below use the same reference even if
        // the field is reassigned in between.
        BackgroundImageCallback imageCallback = this.imageCallback;
        if (imageCallback == null) {
            return;
        }
        imageCallback.updateBackgroundImage(messageTemplate.backgroundImage());

    }

}
