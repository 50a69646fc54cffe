package com.amazon.music.activity.views.galleryv2;

import Remote.GalleryTemplateInterface.v2_0.ActionItemElement;
import Remote.GalleryTemplateInterface.v2_0.ActionItemType;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amazon.music.MethodsDispatcher;
import com.amazon.music.activity.views.Button;
import com.amazon.music.tv.R;

import java.util.List;

/**
 * Adapter for a gallery's action items: each item shows a prefix, a label or button, and an
 * optional suffix, with the view type chosen from the item's type and whether it has an action.
 */
public final class ActionItemAdapter extends RecyclerView.Adapter<ActionItemAdapter.ActionItemViewHolder> {

    private final Context context;
    private final List<ActionItemElement> actionItems;
    private final MethodsDispatcher methodsDispatcher;
    private final String ownerId;

    /**
     * The int values are what getItemViewType returns and onCreateViewHolder matches on, so each
     * must stay distinct.
     */
    public enum ViewType {
        ItemWithoutAction(1),
        ItemWithAction(2),
        ItemWithPlayAction(3);

        private final int value;

        ViewType(int value) {
            this.value = value;
        }
    }

    public ActionItemAdapter(String ownerId, Context context, List<ActionItemElement> actionItems, MethodsDispatcher methodsDispatcher) {
        this.ownerId = ownerId;
        this.context = context;
        this.actionItems = actionItems;
        this.methodsDispatcher = methodsDispatcher;
    }

    @Override
    public int getItemCount() {
        return actionItems.size();
    }

    @Override
    public int getItemViewType(final int position) {
        ActionItemElement actionItemElement = actionItems.get(position);
        if (ActionItemType.PLAY_BUTTON.equals(actionItemElement.type())) {
            return ViewType.ItemWithPlayAction.value;
        }

        return (actionItemElement.onActionSelected() == null ?
                ViewType.ItemWithoutAction.value : ViewType.ItemWithAction.value);
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the {@link ActionItemViewHolder#itemView} to reflect the item at the given
     * position.
     * <p>
     *
     * @param actionItemViewHolder The ViewHolder which should be updated to represent the contents
     *                       of the item at the given position in the data set.
     * @param position             The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(final ActionItemViewHolder actionItemViewHolder, final int position) {
        ActionItemElement actionItemElement = actionItems.get(position);

        // An action holder takes both branches: this block shows the button, then the else below
        // sets the prefix again and also writes the label into the hidden actionLabel view.
        if (actionItemViewHolder instanceof ActionItemWithActionViewHolder) {
            actionItemViewHolder.actionDescription.setText(actionItemElement.prefix());
            actionItemViewHolder.actionLabel.setVisibility(View.GONE);
            ((ActionItemWithActionViewHolder)actionItemViewHolder).action.setVisibility(View.VISIBLE);
            ((ActionItemWithActionViewHolder)actionItemViewHolder).action.setText(actionItemElement.actionLabel());
        }
        // Play holders get only the button text here; their description and label views come from
        // the play layout, where they may not exist.
        if (actionItemViewHolder instanceof ActionItemWithPlayActionViewHolder) {
            ((ActionItemWithPlayActionViewHolder)actionItemViewHolder).action.setVisibility(View.VISIBLE);
            ((ActionItemWithPlayActionViewHolder)actionItemViewHolder).action.setText(actionItemElement.actionLabel());
        } else {
            actionItemViewHolder.actionDescription.setText(actionItemElement.prefix());
            actionItemViewHolder.actionLabel.setText(actionItemElement.actionLabel());
        }
        // Holders are recycled, so a null suffix hides the view again and a suffix shown for
        // one item does not remain visible on a later item that has none.
        if (actionItemElement.suffix() != null) {
            actionItemViewHolder.actionDescriptionSuffix.setVisibility(View.VISIBLE);
            actionItemViewHolder.actionDescriptionSuffix.setText(actionItemElement.suffix());
        } else {
            actionItemViewHolder.actionDescriptionSuffix.setVisibility(View.GONE);
        }
    }

    /**
     * Called when RecyclerView needs a new {@link RecyclerView.ViewHolder} of the given type to
     * represent an item.
     * <p>
     * <p>
     * The new ViewHolder will be used to display items of the adapter using
     * {@link #onBindViewHolder(ActionItemViewHolder, int)}. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary {@link View#findViewById(int)} calls.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     *               an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     * @see #getItemViewType(int)
     * @see #onBindViewHolder(ActionItemViewHolder, int)
     */
    @Override
    public ActionItemViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Plain and action items share the same layout; only the holder class decides whether the
        // button is wired up.
        if (ViewType.ItemWithAction.value == viewType) {
            return new ActionItemWithActionViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.action_item, parent, false));
        }
        if (ViewType.ItemWithPlayAction.value == viewType) {
            return new ActionItemWithPlayActionViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.action_item_play, parent, false));
        }
        return new ActionItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.action_item, parent, false));
    }

    /**
     * Looks up the shared text views once per holder so binding does not repeat findViewById.
     */
    public class ActionItemViewHolder extends RecyclerView.ViewHolder {
        final TextView actionDescription;
        final TextView actionLabel;
        final TextView actionDescriptionSuffix;

        public ActionItemViewHolder(final View itemView) {
            super(itemView);
            actionDescription = itemView.findViewById(R.id.action_item_description);
            actionLabel = itemView.findViewById(R.id.action_item_label);
            actionDescriptionSuffix = itemView.findViewById(R.id.action_item_description_suffix);
        }
    }

    public final class ActionItemWithActionViewHolder extends ActionItemViewHolder implements View.OnClickListener {
        final Button action;

        public ActionItemWithActionViewHolder(final View itemView) {
            super(itemView);
            action = itemView.findViewById(R.id.action_item_button);
            // The holder is its own listener, so no new listener is made on each bind.
            action.setOnClickListener(this);
        }

        @Override
        public void onClick(final View v) {
            // The position is read at click time rather than captured at bind time, so the click
            // follows moves in the list; a click without a valid position is ignored.
            final int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            methodsDispatcher.dispatch(ownerId, actionItems.get(position).onActionSelected());
        }
    }

    public final class ActionItemWithPlayActionViewHolder extends ActionItemViewHolder implements View.OnClickListener {
        final Button action;

        public ActionItemWithPlayActionViewHolder(final View itemView) {
            super(itemView);
            action = itemView.findViewById(R.id.action_item_play_button);
            action.setOnClickListener(this);
        }

        @Override
        public void onClick(final View v) {
            final int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            methodsDispatcher.dispatch(ownerId, actionItems.get(position).onActionSelected());
        }
    }

}
