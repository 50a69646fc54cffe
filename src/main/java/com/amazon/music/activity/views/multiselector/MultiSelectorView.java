package com.amazon.music.activity.views.multiselector;

import CoreInterface.v1_0.Method;

import Remote.MultiSelectorTemplateInterface.v1_0.MultiSelectorButtonElement;
import Remote.MultiSelectorTemplateInterface.v1_0.MultiSelectorTemplate;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amazon.music.BackgroundImageCallback;
import com.amazon.music.ClientInformationCache;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.activity.views.BaseView;
import com.amazon.music.activity.views.Button;
import com.amazon.music.activity.views.TextView;
import com.amazon.music.tv.R;

/**
 * Shows a titled grid of selectable items with a confirm button. Each bind builds a new adapter
 * from the template items. The button's click handler reads that adapter's selected ids, stores
 * them as preferred languages in the client information cache, and then dispatches the button's
 * method under this view's owner id. This view ignores template methods and background images.
 */
public class MultiSelectorView extends BaseView<MultiSelectorTemplate> {

    private TextView title;
    private TextView subTitle;
    private RecyclerView gridView;
    private Button button;
    /**
     * Replaced on every bind. The button listener reads this field at click time, so it uses the
     * selection of the latest adapter.
     */
    private MultiSelectorTemplateAdapter adapter;

    public MultiSelectorView(final String ownerId,
                             final Context context,
                             final MethodsDispatcher methodsDispatcher) {
        super(ownerId, context, methodsDispatcher);
        init();
    }

    /**
     * Runs from the constructor; bind relies on the views found here.
     */
    private void init() {
        inflate(getContext(), R.layout.multi_selector_template_view, this);
        gridView = findViewById(R.id.multi_selector_recycler_view);
        title = findViewById(R.id.multi_selector_title);
        subTitle = findViewById(R.id.multi_selector_sub_title);
        button = findViewById(R.id.multi_selector_button);

    }

    @Override
    public void handleTemplateMethod(String owner, Method method) {

    }

    @Override
    public void setBackgroundImageCallback(BackgroundImageCallback imageCallback) {

    }

    @Override
    public void bind(MultiSelectorTemplate selectorTemplate) {
        title.setText(selectorTemplate.title());
        subTitle.setText(selectorTemplate.subTitle());
        adapter = new MultiSelectorTemplateAdapter(selectorTemplate.items());
        // A new adapter discards any selection made under the previous template.
        gridView.setAdapter(adapter);
        final MultiSelectorButtonElement buttonElement = selectorTemplate.button();
        button.setText(buttonElement.text());

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ids are stored in the adapter's map iteration order, not item order, and the
                // cache is updated before the dispatch call is made.
                ClientInformationCache.INSTANCE.setPreferredLanguages(adapter.getSelectedIds());
                getMethodsDispatcher().dispatch(getOwnerId(), buttonElement.onButtonSelected());
            }
        });

    }
}
