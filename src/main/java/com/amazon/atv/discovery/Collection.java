package com.amazon.atv.discovery;

import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Arrays;

/**
 * The Collection shape defines common attributes shared by collection type instances.
 * Concrete collections are its subtypes.
 */
public abstract class Collection {
    /**
     * The actions of the collection.
     */
    public final Optional<ImmutableList<Action>> collectionActionList;
    /**
     * Contains metadata relevant to analytics for this collection.
     */
    public final Optional<Analytics> analytics;
    /**
     * Defines actions for the collection keyed by item type.
     */
    public final Optional<ImmutableMap< String, ImmutableList<Action>>> itemTypeToActionMap;
    /**
     * A list of ActionConsequences the client must perform.
     */
    public final Optional<ImmutableList<ActionConsequence>> actionConsequences;
    /**
     * The debugging attributes of the collection.
     */
    public final Optional<String> debugAttributes;
    /**
     * The zoom in option, for transitioning into the collection.
     */
    public final Optional<NavigationalAction> zoomInLink;
    /**
     * UX-related presentation data.
     */
    public final Optional<PresentationData> presentationData;
    /**
     * The DiagnosticContainer for this Collection.
     */
    public final Optional<DiagnosticContainer> diagnosticContainer;
    /**
     * Defines the collection id.
     */
    public final Optional<String> collectionId;
    /**
     * Longevity hints of the embedded element.
     */
    public final Optional<TimeToLive> timeToLive;
    /**
     * The zoom out option, for transitioning out of the collection.
     */
    public final Optional< NavigationalAction> zoomOutLink;
    /**
     * Contains a verbal representation of the collection.
     */
    public final Optional<String> text;
    /**
     * The version of the shape.
     */
    public final int version;
    /**
     * A data structure that represents collection content.
     */
    public final Optional<Items> items;
    /**
     * The type of this concrete collection.
     */
    public final CollectionType type;
    /**
     * A secondary representation of the collection title.
     */
    public final Optional<String> subtext;

    /**
     * Holder for the shared collection fields; concrete collection builders extend it and set type
     * to select their subtype.
     */
    public abstract static class Builder
    {
        public ImmutableList<Action> collectionActionList;
        public Analytics analytics;
        public  ImmutableMap< String, ImmutableList<Action>> itemTypeToActionMap;
        public ImmutableList<ActionConsequence> actionConsequences;
        public String debugAttributes;
        public NavigationalAction zoomInLink;
        public PresentationData presentationData;
        public DiagnosticContainer diagnosticContainer;
        public String collectionId;
        public TimeToLive timeToLive;
        public  NavigationalAction zoomOutLink;
        public String text;
        public int version;
        public Items items;
        public CollectionType type;
        public String subtext;

    }

    /**
     * Only type is required; every other reference field becomes an Optional that is absent when
     * the builder left it null.
     */
    public Collection(final Builder builder)
    {
        this.collectionActionList = Optional.fromNullable(builder.collectionActionList);
        this.analytics = Optional.fromNullable(builder.analytics);
        this.itemTypeToActionMap = Optional.fromNullable(builder.itemTypeToActionMap);
        this.actionConsequences = Optional.fromNullable(builder.actionConsequences);
        this.debugAttributes = Optional.fromNullable(builder.debugAttributes);
        this.zoomInLink = Optional.fromNullable(builder.zoomInLink);
        this.presentationData = Optional.fromNullable(builder.presentationData);
        this.diagnosticContainer = Optional.fromNullable(builder.diagnosticContainer);
        this.collectionId = Optional.fromNullable(builder.collectionId);
        this.timeToLive = Optional.fromNullable(builder.timeToLive);
        this.zoomOutLink = Optional.fromNullable(builder.zoomOutLink);
        this.text = Optional.fromNullable(builder.text);
        // Version is copied as a primitive, so an unset builder yields zero.
        this.version = builder.version;
        this.items = Optional.fromNullable(builder.items);
        // A collection without a type cannot be built, since the parser uses type to pick the
        // concrete class.
        this.type = Preconditions.checkNotNull(builder.type, "Unexpected null field: type");
        this.subtext = Optional.fromNullable(builder.subtext);
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // Accepts any Collection subtype, so two instances of different subclasses with equal
        // shared fields compare equal unless a subclass overrides this.
        if (!(o instanceof Collection)) return false;
        final Collection other = (Collection) o;
        return
            Objects.equal(this.collectionActionList, other.collectionActionList) &&
            Objects.equal(this.analytics, other.analytics) &&
            Objects.equal(this.itemTypeToActionMap, other.itemTypeToActionMap) &&
            Objects.equal(this.actionConsequences, other.actionConsequences) &&
            Objects.equal(this.debugAttributes, other.debugAttributes) &&
            Objects.equal(this.zoomInLink, other.zoomInLink) &&
            Objects.equal(this.presentationData, other.presentationData) &&
            Objects.equal(this.diagnosticContainer, other.diagnosticContainer) &&
            Objects.equal(this.collectionId, other.collectionId) &&
            Objects.equal(this.timeToLive, other.timeToLive) &&
            Objects.equal(this.zoomOutLink, other.zoomOutLink) &&
            Objects.equal(this.text, other.text) &&
            Objects.equal(this.version, other.version) &&
            Objects.equal(this.items, other.items) &&
            Objects.equal(this.type, other.type) &&
            Objects.equal(this.subtext, other.subtext);
    }

    @Override
    public int hashCode() {
        // Hashes the same sixteen fields that equals compares, with version boxed, keeping both
        // methods consistent.
        return Arrays.hashCode(
            new Object[] {
                this.collectionActionList,
                this.analytics,
                this.itemTypeToActionMap,
                this.actionConsequences,
                this.debugAttributes,
                this.zoomInLink,
                this.presentationData,
                this.diagnosticContainer,
                this.collectionId,
                this.timeToLive,
                this.zoomOutLink,
                this.text,
                this.version,
                this.items,
                this.type,
                this.subtext
            });
    }

    /**
     * Parser for {@link Collection}s, dispatching on the collection type.
     */
    public static class Parser extends PolymorphicJsonParser< Collection > {
        /**
         * Dispatch from the type value to a concrete parser comes from the shared map function in
         * ParserConstants.
         */
        public Parser(final ObjectMapper objectMapper) {
            super( objectMapper, ParserConstants.COLLECTION_TYPE_PARSER_MAP_FUNCTION);
        }
    }
}
