package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.TextWithLinkElement;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
   from = "BannerNotificationElement",
   generator = "Immutables"
)
public final class ImmutableBannerNotificationElement extends BannerNotificationElement {
   private static final byte STAGE_UNINITIALIZED = 0;
   private static final byte STAGE_INITIALIZING = -1;
   private static final byte STAGE_INITIALIZED = 1;
   private transient volatile ImmutableBannerNotificationElement.InitShim initShim = new ImmutableBannerNotificationElement.InitShim();
   private final String accessibilityLabel;
   private final String id;
   private final String header;
   private final String text;
   private final String expandText;
   private final String collapseText;
   private final List<Method> onViewed;
   private final List<ButtonElement> primaryButtons;
   private final List<ButtonElement> secondaryButtons;
   private final List<TextWithLinkElement> footer;

   private ImmutableBannerNotificationElement(ImmutableBannerNotificationElement.Builder builder) {
      this.accessibilityLabel = builder.accessibilityLabel;
      this.id = builder.id;
      this.header = builder.header;
      this.text = builder.text;
      this.expandText = builder.expandText;
      this.collapseText = builder.collapseText;
      if (builder.onViewedIsSet()) {
         this.initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
      }

      if (builder.primaryButtonsIsSet()) {
         this.initShim.primaryButtons(createUnmodifiableList(true, builder.primaryButtons));
      }

      if (builder.secondaryButtonsIsSet()) {
         this.initShim.secondaryButtons(createUnmodifiableList(true, builder.secondaryButtons));
      }

      if (builder.footerIsSet()) {
         this.initShim.footer(createUnmodifiableList(true, builder.footer));
      }

      this.onViewed = this.initShim.onViewed();
      this.primaryButtons = this.initShim.primaryButtons();
      this.secondaryButtons = this.initShim.secondaryButtons();
      this.footer = this.initShim.footer();
      this.initShim = null;
   }

   private ImmutableBannerNotificationElement(
      String accessibilityLabel,
      List<Method> onViewed,
      String id,
      String header,
      String text,
      String expandText,
      String collapseText,
      List<ButtonElement> primaryButtons,
      List<ButtonElement> secondaryButtons,
      List<TextWithLinkElement> footer
   ) {
      this.accessibilityLabel = accessibilityLabel;
      this.onViewed = onViewed;
      this.id = id;
      this.header = header;
      this.text = text;
      this.expandText = expandText;
      this.collapseText = collapseText;
      this.primaryButtons = primaryButtons;
      this.secondaryButtons = secondaryButtons;
      this.footer = footer;
      this.initShim = null;
   }

   @JsonProperty("accessibilityLabel")
   public String accessibilityLabel() {
      return this.accessibilityLabel;
   }

   @JsonProperty("onViewed")
   public List<Method> onViewed() {
      ImmutableBannerNotificationElement.InitShim shim = this.initShim;
      return shim != null ? shim.onViewed() : this.onViewed;
   }

   @JsonProperty(
      required = true,
      value = "id"
   )
   public String id() {
      return this.id;
   }

   @JsonProperty("header")
   public String header() {
      return this.header;
   }

   @JsonProperty("text")
   public String text() {
      return this.text;
   }

   @JsonProperty("expandText")
   public String expandText() {
      return this.expandText;
   }

   @JsonProperty("collapseText")
   public String collapseText() {
      return this.collapseText;
   }

   @JsonProperty("primaryButtons")
   public List<ButtonElement> primaryButtons() {
      ImmutableBannerNotificationElement.InitShim shim = this.initShim;
      return shim != null ? shim.primaryButtons() : this.primaryButtons;
   }

   @JsonProperty("secondaryButtons")
   public List<ButtonElement> secondaryButtons() {
      ImmutableBannerNotificationElement.InitShim shim = this.initShim;
      return shim != null ? shim.secondaryButtons() : this.secondaryButtons;
   }

   @JsonProperty("footer")
   public List<TextWithLinkElement> footer() {
      ImmutableBannerNotificationElement.InitShim shim = this.initShim;
      return shim != null ? shim.footer() : this.footer;
   }

   public final ImmutableBannerNotificationElement withAccessibilityLabel(String value) {
      return Objects.equals(this.accessibilityLabel, value)
         ? this
         : new ImmutableBannerNotificationElement(
            value,
            this.onViewed,
            this.id,
            this.header,
            this.text,
            this.expandText,
            this.collapseText,
            this.primaryButtons,
            this.secondaryButtons,
            this.footer
         );
   }

   public final ImmutableBannerNotificationElement withOnViewed(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableBannerNotificationElement(
         this.accessibilityLabel,
         newValue,
         this.id,
         this.header,
         this.text,
         this.expandText,
         this.collapseText,
         this.primaryButtons,
         this.secondaryButtons,
         this.footer
      );
   }

   public final ImmutableBannerNotificationElement withOnViewed(Iterable<? extends Method> elements) {
      if (this.onViewed == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableBannerNotificationElement(
            this.accessibilityLabel,
            newValue,
            this.id,
            this.header,
            this.text,
            this.expandText,
            this.collapseText,
            this.primaryButtons,
            this.secondaryButtons,
            this.footer
         );
      }
   }

   public final ImmutableBannerNotificationElement withId(String value) {
      String newValue = (String)Objects.requireNonNull(value, "id");
      return this.id.equals(newValue)
         ? this
         : new ImmutableBannerNotificationElement(
            this.accessibilityLabel,
            this.onViewed,
            newValue,
            this.header,
            this.text,
            this.expandText,
            this.collapseText,
            this.primaryButtons,
            this.secondaryButtons,
            this.footer
         );
   }

   public final ImmutableBannerNotificationElement withHeader(String value) {
      return Objects.equals(this.header, value)
         ? this
         : new ImmutableBannerNotificationElement(
            this.accessibilityLabel,
            this.onViewed,
            this.id,
            value,
            this.text,
            this.expandText,
            this.collapseText,
            this.primaryButtons,
            this.secondaryButtons,
            this.footer
         );
   }

   public final ImmutableBannerNotificationElement withText(String value) {
      return Objects.equals(this.text, value)
         ? this
         : new ImmutableBannerNotificationElement(
            this.accessibilityLabel,
            this.onViewed,
            this.id,
            this.header,
            value,
            this.expandText,
            this.collapseText,
            this.primaryButtons,
            this.secondaryButtons,
            this.footer
         );
   }

   public final ImmutableBannerNotificationElement withExpandText(String value) {
      return Objects.equals(this.expandText, value)
         ? this
         : new ImmutableBannerNotificationElement(
            this.accessibilityLabel,
            this.onViewed,
            this.id,
            this.header,
            this.text,
            value,
            this.collapseText,
            this.primaryButtons,
            this.secondaryButtons,
            this.footer
         );
   }

   public final ImmutableBannerNotificationElement withCollapseText(String value) {
      return Objects.equals(this.collapseText, value)
         ? this
         : new ImmutableBannerNotificationElement(
            this.accessibilityLabel,
            this.onViewed,
            this.id,
            this.header,
            this.text,
            this.expandText,
            value,
            this.primaryButtons,
            this.secondaryButtons,
            this.footer
         );
   }

   public final ImmutableBannerNotificationElement withPrimaryButtons(ButtonElement... elements) {
      List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableBannerNotificationElement(
         this.accessibilityLabel,
         this.onViewed,
         this.id,
         this.header,
         this.text,
         this.expandText,
         this.collapseText,
         newValue,
         this.secondaryButtons,
         this.footer
      );
   }

   public final ImmutableBannerNotificationElement withPrimaryButtons(Iterable<? extends ButtonElement> elements) {
      if (this.primaryButtons == elements) {
         return this;
      } else {
         List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableBannerNotificationElement(
            this.accessibilityLabel,
            this.onViewed,
            this.id,
            this.header,
            this.text,
            this.expandText,
            this.collapseText,
            newValue,
            this.secondaryButtons,
            this.footer
         );
      }
   }

   public final ImmutableBannerNotificationElement withSecondaryButtons(ButtonElement... elements) {
      List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableBannerNotificationElement(
         this.accessibilityLabel,
         this.onViewed,
         this.id,
         this.header,
         this.text,
         this.expandText,
         this.collapseText,
         this.primaryButtons,
         newValue,
         this.footer
      );
   }

   public final ImmutableBannerNotificationElement withSecondaryButtons(Iterable<? extends ButtonElement> elements) {
      if (this.secondaryButtons == elements) {
         return this;
      } else {
         List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableBannerNotificationElement(
            this.accessibilityLabel,
            this.onViewed,
            this.id,
            this.header,
            this.text,
            this.expandText,
            this.collapseText,
            this.primaryButtons,
            newValue,
            this.footer
         );
      }
   }

   public final ImmutableBannerNotificationElement withFooter(TextWithLinkElement... elements) {
      List<TextWithLinkElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableBannerNotificationElement(
         this.accessibilityLabel,
         this.onViewed,
         this.id,
         this.header,
         this.text,
         this.expandText,
         this.collapseText,
         this.primaryButtons,
         this.secondaryButtons,
         newValue
      );
   }

   public final ImmutableBannerNotificationElement withFooter(Iterable<? extends TextWithLinkElement> elements) {
      if (this.footer == elements) {
         return this;
      } else {
         List<TextWithLinkElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableBannerNotificationElement(
            this.accessibilityLabel,
            this.onViewed,
            this.id,
            this.header,
            this.text,
            this.expandText,
            this.collapseText,
            this.primaryButtons,
            this.secondaryButtons,
            newValue
         );
      }
   }

   public boolean equals(Object another) {
      if (this == another) {
         return true;
      } else {
         return another instanceof ImmutableBannerNotificationElement && this.equalsByValue((ImmutableBannerNotificationElement)another);
      }
   }

   private boolean equalsByValue(ImmutableBannerNotificationElement another) {
      return Objects.equals(this.accessibilityLabel, another.accessibilityLabel)
         && this.onViewed.equals(another.onViewed)
         && this.id.equals(another.id)
         && Objects.equals(this.header, another.header)
         && Objects.equals(this.text, another.text)
         && Objects.equals(this.expandText, another.expandText)
         && Objects.equals(this.collapseText, another.collapseText)
         && this.primaryButtons.equals(another.primaryButtons)
         && this.secondaryButtons.equals(another.secondaryButtons)
         && this.footer.equals(another.footer);
   }

   public int hashCode() {
      int h = 5381;
      h += (h << 5) + Objects.hashCode(this.accessibilityLabel);
      h += (h << 5) + this.onViewed.hashCode();
      h += (h << 5) + this.id.hashCode();
      h += (h << 5) + Objects.hashCode(this.header);
      h += (h << 5) + Objects.hashCode(this.text);
      h += (h << 5) + Objects.hashCode(this.expandText);
      h += (h << 5) + Objects.hashCode(this.collapseText);
      h += (h << 5) + this.primaryButtons.hashCode();
      h += (h << 5) + this.secondaryButtons.hashCode();
      return h + (h << 5) + this.footer.hashCode();
   }

   public String toString() {
      return "BannerNotificationElement{accessibilityLabel="
         + this.accessibilityLabel
         + ", onViewed="
         + this.onViewed
         + ", id="
         + this.id
         + ", header="
         + this.header
         + ", text="
         + this.text
         + ", expandText="
         + this.expandText
         + ", collapseText="
         + this.collapseText
         + ", primaryButtons="
         + this.primaryButtons
         + ", secondaryButtons="
         + this.secondaryButtons
         + ", footer="
         + this.footer
         + "}";
   }

   @Deprecated
   @JsonCreator(
      mode = JsonCreator.Mode.DELEGATING
   )
   public static ImmutableBannerNotificationElement fromJson(ImmutableBannerNotificationElement.Json json) {
      ImmutableBannerNotificationElement.Builder builder = builder();
      if (json._accessibilityLabel != null) {
         builder.accessibilityLabel(json._accessibilityLabel);
      }

      if (json.onViewedIsSet) {
         builder.addAllOnViewed(json._onViewed);
      }

      if (json._id != null) {
         builder.id(json._id);
      }

      if (json._header != null) {
         builder.header(json._header);
      }

      if (json._text != null) {
         builder.text(json._text);
      }

      if (json._expandText != null) {
         builder.expandText(json._expandText);
      }

      if (json._collapseText != null) {
         builder.collapseText(json._collapseText);
      }

      if (json.primaryButtonsIsSet) {
         builder.addAllPrimaryButtons(json._primaryButtons);
      }

      if (json.secondaryButtonsIsSet) {
         builder.addAllSecondaryButtons(json._secondaryButtons);
      }

      if (json.footerIsSet) {
         builder.addAllFooter(json._footer);
      }

      return builder.build();
   }

   public static ImmutableBannerNotificationElement copyOf(BannerNotificationElement instance) {
      return instance instanceof ImmutableBannerNotificationElement
         ? (ImmutableBannerNotificationElement)instance
         : builder().from(instance).build();
   }

   public static ImmutableBannerNotificationElement.Builder builder() {
      return new ImmutableBannerNotificationElement.Builder();
   }

   private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (this.initShim.onViewedBuildStage == -1) {
         attributes.add("onViewed");
      }

      if (this.initShim.primaryButtonsBuildStage == -1) {
         attributes.add("primaryButtons");
      }

      if (this.initShim.secondaryButtonsBuildStage == -1) {
         attributes.add("secondaryButtons");
      }

      if (this.initShim.footerBuildStage == -1) {
         attributes.add("footer");
      }

      return "Cannot build BannerNotificationElement, attribute initializers form cycle " + attributes;
   }

   private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
      ArrayList<T> list;
      if (iterable instanceof Collection) {
         int size = ((Collection<?>)iterable).size();
         if (size == 0) {
            return Collections.emptyList();
         }

         list = new ArrayList<>(size);
      } else {
         list = new ArrayList<>();
      }

      for(T element : iterable) {
         if (!skipNulls || element != null) {
            if (checkNulls) {
               Objects.requireNonNull(element, "element");
            }

            list.add(element);
         }
      }

      return list;
   }

   private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
      switch(list.size()) {
         case 0:
            return Collections.emptyList();
         case 1:
            return Collections.singletonList(list.get(0));
         default:
            if (clone) {
               return createUnmodifiableList(false, createSafeList(list, true, false));
            } else {
               if (list instanceof ArrayList) {
                  ((ArrayList)list).trimToSize();
               }

               return Collections.unmodifiableList(list);
            }
      }
   }

   // Resolves list attributes while the instance is being built, defaulting to the superclass values and detecting initializer cycles.
   public final class InitShim {
      private byte onViewedBuildStage;
      private List<Method> onViewed;
      private byte primaryButtonsBuildStage;
      private List<ButtonElement> primaryButtons;
      private byte secondaryButtonsBuildStage;
      private List<ButtonElement> secondaryButtons;
      private byte footerBuildStage;
      private List<TextWithLinkElement> footer;

      private InitShim() {
         this.onViewedBuildStage = 0;
         this.primaryButtonsBuildStage = 0;
         this.secondaryButtonsBuildStage = 0;
         this.footerBuildStage = 0;
      }

      public List<Method> onViewed() {
         if (this.onViewedBuildStage == -1) {
            throw new IllegalStateException(ImmutableBannerNotificationElement.this.formatInitCycleMessage());
         } else {
            if (this.onViewedBuildStage == 0) {
               this.onViewedBuildStage = -1;
               this.onViewed = ImmutableBannerNotificationElement.createUnmodifiableList(
                  false, ImmutableBannerNotificationElement.createSafeList(ImmutableBannerNotificationElement.super.onViewed(), true, false)
               );
               this.onViewedBuildStage = 1;
            }

            return this.onViewed;
         }
      }

      public void onViewed(List<Method> onViewed) {
         this.onViewed = onViewed;
         this.onViewedBuildStage = 1;
      }

      public List<ButtonElement> primaryButtons() {
         if (this.primaryButtonsBuildStage == -1) {
            throw new IllegalStateException(ImmutableBannerNotificationElement.this.formatInitCycleMessage());
         } else {
            if (this.primaryButtonsBuildStage == 0) {
               this.primaryButtonsBuildStage = -1;
               this.primaryButtons = ImmutableBannerNotificationElement.createUnmodifiableList(
                  false, ImmutableBannerNotificationElement.createSafeList(ImmutableBannerNotificationElement.super.primaryButtons(), true, false)
               );
               this.primaryButtonsBuildStage = 1;
            }

            return this.primaryButtons;
         }
      }

      public void primaryButtons(List<ButtonElement> primaryButtons) {
         this.primaryButtons = primaryButtons;
         this.primaryButtonsBuildStage = 1;
      }

      public List<ButtonElement> secondaryButtons() {
         if (this.secondaryButtonsBuildStage == -1) {
            throw new IllegalStateException(ImmutableBannerNotificationElement.this.formatInitCycleMessage());
         } else {
            if (this.secondaryButtonsBuildStage == 0) {
               this.secondaryButtonsBuildStage = -1;
               this.secondaryButtons = ImmutableBannerNotificationElement.createUnmodifiableList(
                  false, ImmutableBannerNotificationElement.createSafeList(ImmutableBannerNotificationElement.super.secondaryButtons(), true, false)
               );
               this.secondaryButtonsBuildStage = 1;
            }

            return this.secondaryButtons;
         }
      }

      public void secondaryButtons(List<ButtonElement> secondaryButtons) {
         this.secondaryButtons = secondaryButtons;
         this.secondaryButtonsBuildStage = 1;
      }

      public List<TextWithLinkElement> footer() {
         if (this.footerBuildStage == -1) {
            throw new IllegalStateException(ImmutableBannerNotificationElement.this.formatInitCycleMessage());
         } else {
            if (this.footerBuildStage == 0) {
               this.footerBuildStage = -1;
               this.footer = ImmutableBannerNotificationElement.createUnmodifiableList(
                  false, ImmutableBannerNotificationElement.createSafeList(ImmutableBannerNotificationElement.super.footer(), true, false)
               );
               this.footerBuildStage = 1;
            }

            return this.footer;
         }
      }

      public void footer(List<TextWithLinkElement> footer) {
         this.footer = footer;
         this.footerBuildStage = 1;
      }
   }

   @Deprecated
   @Generated(
      from = "BannerNotificationElement",
      generator = "Immutables"
   )
   @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE
   )
   @JsonDeserialize
   public static final class Json extends BannerNotificationElement {
      @JsonIgnore
      String _accessibilityLabel;
      @JsonIgnore
      List<Method> _onViewed = Collections.emptyList();
      @JsonIgnore
      boolean onViewedIsSet;
      @JsonIgnore
      String _id;
      @JsonIgnore
      String _header;
      @JsonIgnore
      String _text;
      @JsonIgnore
      String _expandText;
      @JsonIgnore
      String _collapseText;
      @JsonIgnore
      List<ButtonElement> _primaryButtons = Collections.emptyList();
      @JsonIgnore
      boolean primaryButtonsIsSet;
      @JsonIgnore
      List<ButtonElement> _secondaryButtons = Collections.emptyList();
      @JsonIgnore
      boolean secondaryButtonsIsSet;
      @JsonIgnore
      List<TextWithLinkElement> _footer = Collections.emptyList();
      @JsonIgnore
      boolean footerIsSet;

      public String accessibilityLabel() {
         throw new UnsupportedOperationException();
      }

      public List<Method> onViewed() {
         throw new UnsupportedOperationException();
      }

      public String id() {
         throw new UnsupportedOperationException();
      }

      public String header() {
         throw new UnsupportedOperationException();
      }

      public String text() {
         throw new UnsupportedOperationException();
      }

      public String expandText() {
         throw new UnsupportedOperationException();
      }

      public String collapseText() {
         throw new UnsupportedOperationException();
      }

      public List<ButtonElement> primaryButtons() {
         throw new UnsupportedOperationException();
      }

      public List<ButtonElement> secondaryButtons() {
         throw new UnsupportedOperationException();
      }

      public List<TextWithLinkElement> footer() {
         throw new UnsupportedOperationException();
      }

      @JsonProperty("accessibilityLabel")
      public void setAccessibilityLabel(String accessibilityLabel) {
         this._accessibilityLabel = accessibilityLabel;
      }

      @JsonProperty("onViewed")
      public void setOnViewed(List<Method> onViewed) {
         this._onViewed = onViewed;
         this.onViewedIsSet = onViewed != null;
      }

      @JsonProperty(
         required = true,
         value = "id"
      )
      public void setId(String id) {
         this._id = id;
      }

      @JsonProperty("header")
      public void setHeader(String header) {
         this._header = header;
      }

      @JsonProperty("text")
      public void setText(String text) {
         this._text = text;
      }

      @JsonProperty("expandText")
      public void setExpandText(String expandText) {
         this._expandText = expandText;
      }

      @JsonProperty("collapseText")
      public void setCollapseText(String collapseText) {
         this._collapseText = collapseText;
      }

      @JsonProperty("primaryButtons")
      public void setPrimaryButtons(List<ButtonElement> primaryButtons) {
         this._primaryButtons = primaryButtons;
         this.primaryButtonsIsSet = primaryButtons != null;
      }

      @JsonProperty("secondaryButtons")
      public void setSecondaryButtons(List<ButtonElement> secondaryButtons) {
         this._secondaryButtons = secondaryButtons;
         this.secondaryButtonsIsSet = secondaryButtons != null;
      }

      @JsonProperty("footer")
      public void setFooter(List<TextWithLinkElement> footer) {
         this._footer = footer;
         this.footerIsSet = footer != null;
      }
   }

   @Generated(
      from = "BannerNotificationElement",
      generator = "Immutables"
   )
   public static final class Builder {
      private static final long INIT_BIT_ID = 1L;
      private static final long OPT_BIT_ON_VIEWED = 1L;
      private static final long OPT_BIT_PRIMARY_BUTTONS = 2L;
      private static final long OPT_BIT_SECONDARY_BUTTONS = 4L;
      private static final long OPT_BIT_FOOTER = 8L;
      private long initBits = 1L;
      private long optBits;
      private String accessibilityLabel;
      private List<Method> onViewed = new ArrayList<>();
      private String id;
      private String header;
      private String text;
      private String expandText;
      private String collapseText;
      private List<ButtonElement> primaryButtons = new ArrayList<>();
      private List<ButtonElement> secondaryButtons = new ArrayList<>();
      private List<TextWithLinkElement> footer = new ArrayList<>();

      private Builder() {
      }

      @JsonProperty("accessibilityLabel")
      public final ImmutableBannerNotificationElement.Builder accessibilityLabel(String accessibilityLabel) {
         this.accessibilityLabel = accessibilityLabel;
         return this;
      }

      public final ImmutableBannerNotificationElement.Builder from(NotificationElement instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return this;
      }

      public final ImmutableBannerNotificationElement.Builder from(BannerNotificationElement instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return this;
      }

      public final ImmutableBannerNotificationElement.Builder from(Element instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return this;
      }

      // Copies attributes from every supertype the object implements; bits record which shared attributes were already taken.
      private void mergeInternal(Object object) {
         long bits = 0L;
         if (object instanceof NotificationElement) {
            NotificationElement instance = (NotificationElement)object;
            String accessibilityLabelValue = instance.accessibilityLabel();
            if (accessibilityLabelValue != null) {
               this.accessibilityLabel(accessibilityLabelValue);
            }

            this.addAllOnViewed(instance.onViewed());
            bits |= 3L;
         }

         if (object instanceof BannerNotificationElement) {
            BannerNotificationElement instance = (BannerNotificationElement)object;
            this.addAllSecondaryButtons(instance.secondaryButtons());
            this.addAllFooter(instance.footer());
            String headerValue = instance.header();
            if (headerValue != null) {
               this.header(headerValue);
            }

            if ((bits & 1L) == 0L) {
               this.addAllOnViewed(instance.onViewed());
               bits |= 1L;
            }

            this.addAllPrimaryButtons(instance.primaryButtons());
            this.id(instance.id());
            String textValue = instance.text();
            if (textValue != null) {
               this.text(textValue);
            }

            String expandTextValue = instance.expandText();
            if (expandTextValue != null) {
               this.expandText(expandTextValue);
            }

            String collapseTextValue = instance.collapseText();
            if (collapseTextValue != null) {
               this.collapseText(collapseTextValue);
            }

            if ((bits & 2L) == 0L) {
               String accessibilityLabelValue = instance.accessibilityLabel();
               if (accessibilityLabelValue != null) {
                  this.accessibilityLabel(accessibilityLabelValue);
               }

               bits |= 2L;
            }
         }

         if (object instanceof Element) {
            Element instance = (Element)object;
            if ((bits & 2L) == 0L) {
               String accessibilityLabelValue = instance.accessibilityLabel();
               if (accessibilityLabelValue != null) {
                  this.accessibilityLabel(accessibilityLabelValue);
               }
            }
         }
      }

      public final ImmutableBannerNotificationElement.Builder addOnViewed(Method element) {
         this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
         this.optBits |= 1L;
         return this;
      }

      public final ImmutableBannerNotificationElement.Builder addOnViewed(Method... elements) {
         for(Method element : elements) {
            this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
         }

         this.optBits |= 1L;
         return this;
      }

      @JsonProperty("onViewed")
      public final ImmutableBannerNotificationElement.Builder onViewed(Iterable<? extends Method> elements) {
         this.onViewed.clear();
         return this.addAllOnViewed(elements);
      }

      public final ImmutableBannerNotificationElement.Builder addAllOnViewed(Iterable<? extends Method> elements) {
         for(Method element : elements) {
            this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
         }

         this.optBits |= 1L;
         return this;
      }

      private boolean onViewedIsSet() {
         return (this.optBits & 1L) != 0L;
      }

      @JsonProperty(
         required = true,
         value = "id"
      )
      public final ImmutableBannerNotificationElement.Builder id(String id) {
         this.id = Objects.requireNonNull(id, "id");
         this.initBits &= -2L;
         return this;
      }

      @JsonProperty("header")
      public final ImmutableBannerNotificationElement.Builder header(String header) {
         this.header = header;
         return this;
      }

      @JsonProperty("text")
      public final ImmutableBannerNotificationElement.Builder text(String text) {
         this.text = text;
         return this;
      }

      @JsonProperty("expandText")
      public final ImmutableBannerNotificationElement.Builder expandText(String expandText) {
         this.expandText = expandText;
         return this;
      }

      @JsonProperty("collapseText")
      public final ImmutableBannerNotificationElement.Builder collapseText(String collapseText) {
         this.collapseText = collapseText;
         return this;
      }

      public final ImmutableBannerNotificationElement.Builder addPrimaryButtons(ButtonElement element) {
         this.primaryButtons.add(Objects.requireNonNull(element, "primaryButtons element"));
         this.optBits |= 2L;
         return this;
      }

      public final ImmutableBannerNotificationElement.Builder addPrimaryButtons(ButtonElement... elements) {
         for(ButtonElement element : elements) {
            this.primaryButtons.add(Objects.requireNonNull(element, "primaryButtons element"));
         }

         this.optBits |= 2L;
         return this;
      }

      @JsonProperty("primaryButtons")
      public final ImmutableBannerNotificationElement.Builder primaryButtons(Iterable<? extends ButtonElement> elements) {
         this.primaryButtons.clear();
         return this.addAllPrimaryButtons(elements);
      }

      public final ImmutableBannerNotificationElement.Builder addAllPrimaryButtons(Iterable<? extends ButtonElement> elements) {
         for(ButtonElement element : elements) {
            this.primaryButtons.add(Objects.requireNonNull(element, "primaryButtons element"));
         }

         this.optBits |= 2L;
         return this;
      }

      private boolean primaryButtonsIsSet() {
         return (this.optBits & 2L) != 0L;
      }

      public final ImmutableBannerNotificationElement.Builder addSecondaryButtons(ButtonElement element) {
         this.secondaryButtons.add(Objects.requireNonNull(element, "secondaryButtons element"));
         this.optBits |= 4L;
         return this;
      }

      public final ImmutableBannerNotificationElement.Builder addSecondaryButtons(ButtonElement... elements) {
         for(ButtonElement element : elements) {
            this.secondaryButtons.add(Objects.requireNonNull(element, "secondaryButtons element"));
         }

         this.optBits |= 4L;
         return this;
      }

      @JsonProperty("secondaryButtons")
      public final ImmutableBannerNotificationElement.Builder secondaryButtons(Iterable<? extends ButtonElement> elements) {
         this.secondaryButtons.clear();
         return this.addAllSecondaryButtons(elements);
      }

      public final ImmutableBannerNotificationElement.Builder addAllSecondaryButtons(Iterable<? extends ButtonElement> elements) {
         for(ButtonElement element : elements) {
            this.secondaryButtons.add(Objects.requireNonNull(element, "secondaryButtons element"));
         }

         this.optBits |= 4L;
         return this;
      }

      private boolean secondaryButtonsIsSet() {
         return (this.optBits & 4L) != 0L;
      }

      public final ImmutableBannerNotificationElement.Builder addFooter(TextWithLinkElement element) {
         this.footer.add(Objects.requireNonNull(element, "footer element"));
         this.optBits |= 8L;
         return this;
      }

      public final ImmutableBannerNotificationElement.Builder addFooter(TextWithLinkElement... elements) {
         for(TextWithLinkElement element : elements) {
            this.footer.add(Objects.requireNonNull(element, "footer element"));
         }

         this.optBits |= 8L;
         return this;
      }

      @JsonProperty("footer")
      public final ImmutableBannerNotificationElement.Builder footer(Iterable<? extends TextWithLinkElement> elements) {
         this.footer.clear();
         return this.addAllFooter(elements);
      }

      public final ImmutableBannerNotificationElement.Builder addAllFooter(Iterable<? extends TextWithLinkElement> elements) {
         for(TextWithLinkElement element : elements) {
            this.footer.add(Objects.requireNonNull(element, "footer element"));
         }

         this.optBits |= 8L;
         return this;
      }

      private boolean footerIsSet() {
         return (this.optBits & 8L) != 0L;
      }

      public ImmutableBannerNotificationElement build() {
         if (this.initBits != 0L) {
            throw new IllegalStateException(this.formatRequiredAttributesMessage());
         } else {
            return new ImmutableBannerNotificationElement(this);
         }
      }

      private String formatRequiredAttributesMessage() {
         List<String> attributes = new ArrayList<>();
         if ((this.initBits & 1L) != 0L) {
            attributes.add("id");
         }

         return "Cannot build BannerNotificationElement, some of required attributes are not set " + attributes;
      }
   }
}
