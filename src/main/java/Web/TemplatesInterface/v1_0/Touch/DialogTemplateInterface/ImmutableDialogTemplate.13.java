package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "DialogTemplate", generator = "Immutables")
public final class ImmutableDialogTemplate extends DialogTemplate {
    private final List<DialogColumnTemplate> columns;
    private final List<DialogRowElement> rows;
    private final List<DialogButtonElement> buttons;
    private final List<DialogSelectorItemElement> selectorItems;
    private final List<DialogMultiSelectorItemElement> multiSelectorItems;
    private final List<DialogRowItemListElement> rowItemElementList;
    private final List<DialogPrimaryButtonElement> secondaryActionButtons;
    private final List<Method> onCreated;
    private final List<Method> onBound;
    private final List<Method> onViewed;
    private final List<Method> onFirstViewed;
    private final List<Method> onInteraction;
    private final List<Method> onLeave;
    private final List<Method> onRefresh;

    @Generated(from = "DialogTemplate", generator = "Immutables")
    public static final class Builder {
        // One bit per callback list that has been added to
        private long optBits;
        private List<Method> onCreated = new ArrayList<Method>();
        private List<Method> onBound = new ArrayList<Method>();
        private List<Method> onViewed = new ArrayList<Method>();
        private List<Method> onFirstViewed = new ArrayList<Method>();
        private List<Method> onInteraction = new ArrayList<Method>();
        private List<Method> onLeave = new ArrayList<Method>();
        private List<Method> onRefresh = new ArrayList<Method>();
        private List<DialogColumnTemplate> columns = null;
        private List<DialogRowElement> rows = null;
        private List<DialogButtonElement> buttons = null;
        private List<DialogSelectorItemElement> selectorItems = null;
        private List<DialogMultiSelectorItemElement> multiSelectorItems = null;
        private List<DialogRowItemListElement> rowItemElementList = null;
        private List<DialogPrimaryButtonElement> secondaryActionButtons = null;

        public final Builder addOnBound(Method ... elements) {
            for (Method element : elements) {
            this.onBound.add(
                Objects.requireNonNull(element, "onBound element"));
            }
            optBits |= 0x2L;
            return this;
        }


        public final Builder addOnCreated(Method ... elements) {
            for (Method element : elements) {
            this.onCreated.add(
                Objects.requireNonNull(element, "onCreated element"));
            }
            optBits |= 0x1L;
            return this;
        }

        public final Builder addOnFirstViewed(Method ... elements) {
            for (Method element : elements) {
            this.onFirstViewed.add(
                Objects.requireNonNull(element, "onFirstViewed element"));
            }
            optBits |= 0x8L;
            return this;
        }

        public final Builder addOnInteraction(Method ... elements) {
            for (Method element : elements) {
            this.onInteraction.add(
                Objects.requireNonNull(element, "onInteraction element"));
            }
            optBits |= 0x10L;
            return this;
        }

        public final Builder addOnLeave(Method ... elements) {
            for (Method element : elements) {
            this.onLeave.add(
                Objects.requireNonNull(element, "onLeave element"));
            }
            optBits |= 0x20L;
            return this;
        }

        public final Builder addOnRefresh(Method ... elements) {
            for (Method element : elements) {
            this.onRefresh.add(
                Objects.requireNonNull(element, "onRefresh element"));
            }
            optBits |= 0x80L;
            return this;
        }

        public final Builder addOnViewed(Method ... elements) {
            for (Method element : elements) {
            this.onViewed.add(
                Objects.requireNonNull(element, "onViewed element"));
            }
            optBits |= 0x4L;
            return this;
        }
        
        public final Builder from(Template instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }
        
        public final Builder addButtons(DialogButtonElement... elements) {
            if (this.buttons == null) this.buttons = new ArrayList<DialogButtonElement>();
            for (DialogButtonElement element : elements) {
            this.buttons.add(
                Objects.requireNonNull(element, "buttons element"));
            }
            return this;
        }
        public final Builder addColumns(DialogColumnTemplate... elements) {
            if (this.columns == null) this.columns = new ArrayList<DialogColumnTemplate>();
            for (DialogColumnTemplate element : elements) {
            this.columns.add(
                Objects.requireNonNull(element, "columns element"));
            }
            return this;
        }

        public final Builder addMultiSelectorItems(DialogMultiSelectorItemElement... elements) {
            if (this.multiSelectorItems == null) this.multiSelectorItems = new ArrayList<DialogMultiSelectorItemElement>();
            for (DialogMultiSelectorItemElement element : elements) {
            this.multiSelectorItems.add(
                Objects.requireNonNull(element, "multiSelectorItems element"));
            }
            return this;
        }
        public final Builder addRowItemElementList(DialogRowItemListElement... elements) {
            if (this.rowItemElementList == null) this.rowItemElementList = new ArrayList<DialogRowItemListElement>();
            for (DialogRowItemListElement element : elements) {
            this.rowItemElementList.add(
                Objects.requireNonNull(element, "rowItemElementList element"));
            }
            return this;
        }

        public final Builder addRows(DialogRowElement... elements) {
            if (this.rows == null) this.rows = new ArrayList<DialogRowElement>();
            for (DialogRowElement element : elements) {
            this.rows.add(
                Objects.requireNonNull(element, "rows element"));
            }
            return this;
        }

        public final Builder addSecondaryActionButtons(DialogPrimaryButtonElement... elements) {
            if (this.secondaryActionButtons == null) this.secondaryActionButtons = new ArrayList<DialogPrimaryButtonElement>();
            for (DialogPrimaryButtonElement element : elements) {
            this.secondaryActionButtons.add(
                Objects.requireNonNull(element, "secondaryActionButtons element"));
            }
            return this;
        }
        
        public final Builder addSelectorItems(DialogSelectorItemElement... elements) {
            if (this.selectorItems == null) this.selectorItems = new ArrayList<DialogSelectorItemElement>();
            for (DialogSelectorItemElement element : elements) {
            this.selectorItems.add(
                Objects.requireNonNull(element, "selectorItems element"));
            }
            return this;
        }
      }
}
