package Remote.PartySessionTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
        from = "SetStartPartySessionActionMethod",
        generator = "Immutables"
)
public final class ImmutableSetStartPartySessionActionMethod extends SetStartPartySessionActionMethod {
    private final Queue queue;
    private final Boolean forced;
    private final String text;
    private final List<Method> onSelected;
    private final String promoText;

    private ImmutableSetStartPartySessionActionMethod(Queue queue, Boolean forced, String text, List<Method> onSelected, String promoText) {
        this.queue = queue;
        this.forced = forced;
        this.text = text;
        this.onSelected = onSelected;
        this.promoText = promoText;
    }

    @JsonProperty(
            required = true,
            value = "queue"
    )
    public Queue queue() {
        return this.queue;
    }

    @JsonProperty(
            required = true,
            value = "text"
    )
    public String text() {
        return this.text;
    }

    @JsonProperty(
            value = "onSelected"
    )
    public List<Method> onSelected() {
        return this.onSelected;
    }

    @JsonProperty(
            value = "promoText"
    )
    public String promoText() {
        return this.promoText;
    }

    @JsonProperty(
            value = "forced"
    )
    public Boolean forced() {
        return this.forced;
    }

    public final ImmutableSetStartPartySessionActionMethod withQueue(Queue value) {
        if (this.queue == value) {
            return this;
        } else {
            Queue newValue = (Queue)Objects.requireNonNull(value, "queue");
            return new ImmutableSetStartPartySessionActionMethod(newValue, this.forced, this.text, this.onSelected, this.promoText);
        }
    }

    public final ImmutableSetStartPartySessionActionMethod withText(String value) {
        String newValue = (String)Objects.requireNonNull(value, "text");
        return this.text.equals(newValue) ? this : new ImmutableSetStartPartySessionActionMethod(this.queue, this.forced, newValue, this.onSelected, this.promoText);
    }

    public final ImmutableSetStartPartySessionActionMethod withOnSelected(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSetStartPartySessionActionMethod(this.queue, this.forced, this.text, newValue, this.promoText);
    }

    public final ImmutableSetStartPartySessionActionMethod withOnSelected(Iterable<? extends Method> elements) {
        if (this.onSelected == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableSetStartPartySessionActionMethod(this.queue, this.forced, this.text, newValue, this.promoText);
        }
    }

    public final ImmutableSetStartPartySessionActionMethod withPromoText(String value) {
        return Objects.equals(this.promoText, value) ? this : new ImmutableSetStartPartySessionActionMethod(this.queue, this.forced, this.text, this.onSelected, value);
    }

    public final ImmutableSetStartPartySessionActionMethod withForced(Boolean value) {
        Boolean newValue = (Boolean)Objects.requireNonNull(value, "forced");
        return this.forced.equals(newValue) ? this : new ImmutableSetStartPartySessionActionMethod(this.queue, newValue, this.text, this.onSelected, this.promoText);
    }

    public boolean equals(Object another) {
        if (this == another) {
            return true;
        } else {
            return another instanceof ImmutableSetStartPartySessionActionMethod && this.equalsByValue((ImmutableSetStartPartySessionActionMethod)another);
        }
    }

    private boolean equalsByValue(ImmutableSetStartPartySessionActionMethod another) {
        return this.queue.equals(another.queue) && this.forced.equals(another.forced) && this.text.equals(another.text) && this.onSelected.equals(another.onSelected) && Objects.equals(this.promoText, another.promoText);
    }

    public int hashCode() {
        int h = 5381;
        h += (h << 5) + this.queue.hashCode();
        h += (h << 5) + this.forced.hashCode();
        h += (h << 5) + this.text.hashCode();
        h += (h << 5) + this.onSelected.hashCode();
        h += (h << 5) + Objects.hashCode(this.promoText);
        return h;
    }

    public String toString() {
        return "SetStartPartySessionActionMethod{queue=" + this.queue + ", forced=" + this.forced + ", text=" + this.text + ", onSelected=" + this.onSelected + ", promoText=" + this.promoText + "}";
    }

    @JsonCreator(
            mode = JsonCreator.Mode.DELEGATING
    )
    @Deprecated
    public static ImmutableSetStartPartySessionActionMethod fromJson(ImmutableSetStartPartySessionActionMethod.Json json) {
        Builder builder = builder();
        if (json._queue != null) {
            builder.queue(json._queue);
        }

        if (json._forced != null) {
            builder.forced(json._forced);
        }

        if (json._text != null) {
            builder.text(json._text);
        }

        if (json._onSelected != null) {
            builder.addAllOnSelected(json._onSelected);
        }

        if (json._promoText != null) {
            builder.promoText(json._promoText);
        }

        return builder.build();
    }

    public static ImmutableSetStartPartySessionActionMethod copyOf(SetStartPartySessionActionMethod instance) {
        return instance instanceof ImmutableSetStartPartySessionActionMethod ? (ImmutableSetStartPartySessionActionMethod)instance : builder().from(instance).build();
    }

    public static Builder builder() {
        return new Builder();
    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList list;
        if (iterable instanceof Collection) {
            int size = ((Collection)iterable).size();
            if (size == 0) {
                return Collections.emptyList();
            }

            list = new ArrayList(size);
        } else {
            list = new ArrayList();
        }

        Iterator iterator = iterable.iterator();

        while(true) {
            Object element;
            do {
                if (!iterator.hasNext()) {
                    return list;
                }

                element = iterator.next();
            } while(skipNulls && element == null);

            if (checkNulls) {
                Objects.requireNonNull(element, "element");
            }

            list.add(element);
        }
    }

    private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
        switch(list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                if (clone) {
                    return (List)Collections.unmodifiableList(new ArrayList(list));
                } else {
                    if (list instanceof ArrayList) {
                        ((ArrayList)list).trimToSize();
                    }

                    return (List)Collections.unmodifiableList(list);
                }
        }
    }

    private ImmutableSetStartPartySessionActionMethod(Builder builder) {
        this.queue = builder.queue;
        this.text = builder.text;
        this.onSelected = createUnmodifiableList(true, builder.onSelected);
        this.promoText = builder.promoText;
        this.forced = builder.forcedIsSet() ? builder.forced : super.forced();
        Objects.requireNonNull(this.forced, "forced");
    }

    @Deprecated
    @JsonTypeInfo(
            use = JsonTypeInfo.Id.NONE
    )
    @JsonDeserialize
    @Generated(
            from = "SetStartPartySessionActionMethod",
            generator = "Immutables"
    )
    public static final class Json extends SetStartPartySessionActionMethod {
        @JsonIgnore
        Queue _queue;
        @JsonIgnore
        String _text;
        @JsonIgnore
        List<Method> _onSelected = Collections.emptyList();
        @JsonIgnore
        String _promoText;
        @JsonIgnore
        Boolean _forced;

        @JsonProperty(
                required = true,
                value = "queue"
        )
        public void setQueue(Queue queue) {
            this._queue = queue;
        }

        @JsonProperty(
                required = true,
                value = "text"
        )
        public void setText(String text) {
            this._text = text;
        }

        @JsonProperty(
                value = "onSelected"
        )
        public void setOnSelected(List<Method> onSelected) {
            this._onSelected = onSelected;
        }

        @JsonProperty(
                value = "promoText"
        )
        public void setPromoText(String promoText) {
            this._promoText = promoText;
        }

        @JsonProperty(
                value = "forced"
        )
        public void setForced(Boolean forced) {
            this._forced = forced;
        }

        public Queue queue() {
            throw new UnsupportedOperationException();
        }

        public String text() {
            throw new UnsupportedOperationException();
        }

        public List<Method> onSelected() {
            throw new UnsupportedOperationException();
        }

        public String promoText() {
            throw new UnsupportedOperationException();
        }

        public Boolean forced() {
            throw new UnsupportedOperationException();
        }
    }

    @Generated(
            from = "SetStartPartySessionActionMethod",
            generator = "Immutables"
    )
    public static final class Builder {
        private static final long INIT_BIT_QUEUE = 1L;
        private static final long INIT_BIT_TEXT = 2L;
        private long initBits = 3L;
        private Queue queue;
        private String text;
        private List<Method> onSelected = new ArrayList();
        private String promoText;
        private Boolean forced;

        private Builder() {
        }

        public final Builder from(Method instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        public final Builder from(SetStartPartySessionActionMethod instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object instance) {
            long bitsToSet = 0L;
            if (instance instanceof SetStartPartySessionActionMethod) {
                SetStartPartySessionActionMethod actionMethod = (SetStartPartySessionActionMethod)instance;
                String promoTextValue = actionMethod.promoText();
                if (promoTextValue != null) {
                    this.promoText(promoTextValue);
                }

                this.addAllOnSelected(actionMethod.onSelected());
                this.text(actionMethod.text());
                this.forced(actionMethod.forced());
                this.queue(actionMethod.queue());
                bitsToSet |= 3L;
            }

            if (instance instanceof Method) {
                Method method = (Method)instance;
                if ((bitsToSet & 1L) == 0L) {
                    this.forced(method.forced());
                    bitsToSet |= 1L;
                }

                if ((bitsToSet & 2L) == 0L) {
                    this.queue(method.queue());
                }
            }

        }

        @JsonProperty(
                required = true,
                value = "queue"
        )
        public final Builder queue(Queue queue) {
            this.queue = (Queue)Objects.requireNonNull(queue, "queue");
            this.initBits &= -2L;
            return this;
        }

        @JsonProperty(
                required = true,
                value = "text"
        )
        public final Builder text(String text) {
            this.text = (String)Objects.requireNonNull(text, "text");
            this.initBits &= -3L;
            return this;
        }

        public final Builder addOnSelected(Method element) {
            this.onSelected.add(Objects.requireNonNull(element, "onSelected element"));
            return this;
        }

        public final Builder addOnSelected(Method... elements) {
            Method[] elementArray = elements;
            int length = elements.length;

            for(int i = 0; i < length; ++i) {
                Method element = elementArray[i];
                this.onSelected.add(Objects.requireNonNull(element, "onSelected element"));
            }

            return this;
        }

        @JsonProperty(
                value = "onSelected"
        )
        public final Builder onSelected(Iterable<? extends Method> elements) {
            this.onSelected.clear();
            return this.addAllOnSelected(elements);
        }

        public final Builder addAllOnSelected(Iterable<? extends Method> elements) {
            Iterator iterator = elements.iterator();

            while(iterator.hasNext()) {
                Method element = (Method)iterator.next();
                this.onSelected.add(Objects.requireNonNull(element, "onSelected element"));
            }

            return this;
        }

        @JsonProperty(
                value = "promoText"
        )
        public final Builder promoText(String promoText) {
            this.promoText = promoText;
            return this;
        }

        @JsonProperty(
                value = "forced"
        )
        public final Builder forced(Boolean forced) {
            this.forced = (Boolean)Objects.requireNonNull(forced, "forced");
            return this;
        }

        boolean forcedIsSet() {
            return this.forced != null;
        }

        public ImmutableSetStartPartySessionActionMethod build() {
            if (this.initBits != 0L) {
                throw new IllegalStateException(this.formatRequiredAttributesMessage());
            } else {
                return new ImmutableSetStartPartySessionActionMethod(this);
            }
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList();
            if ((this.initBits & 1L) != 0L) {
                attributes.add("queue");
            }

            if ((this.initBits & 2L) != 0L) {
                attributes.add("text");
            }

            return "Cannot build SetStartPartySessionActionMethod, some of required attributes are not set " + attributes;
        }
    }
}
