package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "PaymentMethodElement", generator = "Immutables")
public final class ImmutablePaymentMethodElement extends PaymentMethodElement {
  private final String accessibilityLabel;
  private final Boolean isErrorState;
  private final String paymentMethodBrand;
  private final String paymentMethodIconUrl;
  private final String tail;
  private final String descriptionText;
  private final String nonSelectedPaymentErrorText;
  private final TextWithLinkElement redirectLink;
  private final TextWithLinkElement redirectLinkErrorState;

  private ImmutablePaymentMethodElement(
      String accessibilityLabel,
      Boolean isErrorState,
      String paymentMethodBrand,
      String paymentMethodIconUrl,
      String tail,
      String descriptionText,
      String nonSelectedPaymentErrorText,
      TextWithLinkElement redirectLink,
      TextWithLinkElement redirectLinkErrorState) {
    this.accessibilityLabel = accessibilityLabel;
    this.isErrorState = isErrorState;
    this.paymentMethodBrand = paymentMethodBrand;
    this.paymentMethodIconUrl = paymentMethodIconUrl;
    this.tail = tail;
    this.descriptionText = descriptionText;
    this.nonSelectedPaymentErrorText = nonSelectedPaymentErrorText;
    this.redirectLink = redirectLink;
    this.redirectLinkErrorState = redirectLinkErrorState;
  }

  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @JsonProperty(required = true, value = "isErrorState")
  @Override
  public Boolean isErrorState() {
    return isErrorState;
  }

  @JsonProperty(required = true, value = "paymentMethodBrand")
  @Override
  public String paymentMethodBrand() {
    return paymentMethodBrand;
  }

  @JsonProperty("paymentMethodIconUrl")
  @Override
  public String paymentMethodIconUrl() {
    return paymentMethodIconUrl;
  }

  @JsonProperty(required = true, value = "tail")
  @Override
  public String tail() {
    return tail;
  }

  @JsonProperty(required = true, value = "descriptionText")
  @Override
  public String descriptionText() {
    return descriptionText;
  }

  @JsonProperty(required = true, value = "nonSelectedPaymentErrorText")
  @Override
  public String nonSelectedPaymentErrorText() {
    return nonSelectedPaymentErrorText;
  }

  @JsonProperty(required = true, value = "redirectLink")
  @Override
  public TextWithLinkElement redirectLink() {
    return redirectLink;
  }

  @JsonProperty(required = true, value = "redirectLinkErrorState")
  @Override
  public TextWithLinkElement redirectLinkErrorState() {
    return redirectLinkErrorState;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PaymentMethodElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePaymentMethodElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutablePaymentMethodElement(
        value,
        this.isErrorState,
        this.paymentMethodBrand,
        this.paymentMethodIconUrl,
        this.tail,
        this.descriptionText,
        this.nonSelectedPaymentErrorText,
        this.redirectLink,
        this.redirectLinkErrorState);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PaymentMethodElement#descriptionText() descriptionText} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for descriptionText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePaymentMethodElement withDescriptionText(String value) {
    String newValue = Objects.requireNonNull(value, "descriptionText");
    if (this.descriptionText.equals(newValue)) return this;
    return new ImmutablePaymentMethodElement(
        this.accessibilityLabel,
        this.isErrorState,
        this.paymentMethodBrand,
        this.paymentMethodIconUrl,
        this.tail,
        newValue,
        this.nonSelectedPaymentErrorText,
        this.redirectLink,
        this.redirectLinkErrorState);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PaymentMethodElement#isErrorState() isErrorState} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isErrorState
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePaymentMethodElement withIsErrorState(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "isErrorState");
    if (this.isErrorState.equals(newValue)) return this;
    return new ImmutablePaymentMethodElement(
        this.accessibilityLabel,
        newValue,
        this.paymentMethodBrand,
        this.paymentMethodIconUrl,
        this.tail,
        this.descriptionText,
        this.nonSelectedPaymentErrorText,
        this.redirectLink,
        this.redirectLinkErrorState);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PaymentMethodElement#nonSelectedPaymentErrorText() nonSelectedPaymentErrorText} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for nonSelectedPaymentErrorText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePaymentMethodElement withNonSelectedPaymentErrorText(String value) {
    String newValue = Objects.requireNonNull(value, "nonSelectedPaymentErrorText");
    if (this.nonSelectedPaymentErrorText.equals(newValue)) return this;
    return new ImmutablePaymentMethodElement(
        this.accessibilityLabel,
        this.isErrorState,
        this.paymentMethodBrand,
        this.paymentMethodIconUrl,
        this.tail,
        this.descriptionText,
        newValue,
        this.redirectLink,
        this.redirectLinkErrorState);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PaymentMethodElement#paymentMethodBrand() paymentMethodBrand} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for paymentMethodBrand
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePaymentMethodElement withPaymentMethodBrand(String value) {
    String newValue = Objects.requireNonNull(value, "paymentMethodBrand");
    if (this.paymentMethodBrand.equals(newValue)) return this;
    return new ImmutablePaymentMethodElement(
        this.accessibilityLabel,
        this.isErrorState,
        newValue,
        this.paymentMethodIconUrl,
        this.tail,
        this.descriptionText,
        this.nonSelectedPaymentErrorText,
        this.redirectLink,
        this.redirectLinkErrorState);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PaymentMethodElement#paymentMethodIconUrl() paymentMethodIconUrl} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for paymentMethodIconUrl
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePaymentMethodElement withPaymentMethodIconUrl(String value) {
    if (Objects.equals(this.paymentMethodIconUrl, value)) return this;
    return new ImmutablePaymentMethodElement(
        this.accessibilityLabel,
        this.isErrorState,
        this.paymentMethodBrand,
        value,
        this.tail,
        this.descriptionText,
        this.nonSelectedPaymentErrorText,
        this.redirectLink,
        this.redirectLinkErrorState);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PaymentMethodElement#redirectLink() redirectLink} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for redirectLink
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePaymentMethodElement withRedirectLink(TextWithLinkElement value) {
    if (this.redirectLink == value) return this;
    TextWithLinkElement newValue = Objects.requireNonNull(value, "redirectLink");
    return new ImmutablePaymentMethodElement(
        this.accessibilityLabel,
        this.isErrorState,
        this.paymentMethodBrand,
        this.paymentMethodIconUrl,
        this.tail,
        this.descriptionText,
        this.nonSelectedPaymentErrorText,
        newValue,
        this.redirectLinkErrorState);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PaymentMethodElement#redirectLinkErrorState() redirectLinkErrorState} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for redirectLinkErrorState
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePaymentMethodElement withRedirectLinkErrorState(TextWithLinkElement value) {
    if (this.redirectLinkErrorState == value) return this;
    TextWithLinkElement newValue = Objects.requireNonNull(value, "redirectLinkErrorState");
    return new ImmutablePaymentMethodElement(
        this.accessibilityLabel,
        this.isErrorState,
        this.paymentMethodBrand,
        this.paymentMethodIconUrl,
        this.tail,
        this.descriptionText,
        this.nonSelectedPaymentErrorText,
        this.redirectLink,
        newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PaymentMethodElement#tail() tail} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tail
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePaymentMethodElement withTail(String value) {
    String newValue = Objects.requireNonNull(value, "tail");
    if (this.tail.equals(newValue)) return this;
    return new ImmutablePaymentMethodElement(
        this.accessibilityLabel,
        this.isErrorState,
        this.paymentMethodBrand,
        this.paymentMethodIconUrl,
        newValue,
        this.descriptionText,
        this.nonSelectedPaymentErrorText,
        this.redirectLink,
        this.redirectLinkErrorState);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePaymentMethodElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePaymentMethodElement
        && equalsByValue((ImmutablePaymentMethodElement) another);
  }

  private boolean equalsByValue(ImmutablePaymentMethodElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && isErrorState.equals(another.isErrorState)
        && paymentMethodBrand.equals(another.paymentMethodBrand)
        && Objects.equals(paymentMethodIconUrl, another.paymentMethodIconUrl)
        && tail.equals(another.tail)
        && descriptionText.equals(another.descriptionText)
        && nonSelectedPaymentErrorText.equals(another.nonSelectedPaymentErrorText)
        && redirectLink.equals(another.redirectLink)
        && redirectLinkErrorState.equals(another.redirectLinkErrorState);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code isErrorState}, {@code paymentMethodBrand}, {@code paymentMethodIconUrl}, {@code tail}, {@code descriptionText}, {@code nonSelectedPaymentErrorText}, {@code redirectLink}, {@code redirectLinkErrorState}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + isErrorState.hashCode();
    h += (h << 5) + paymentMethodBrand.hashCode();
    h += (h << 5) + Objects.hashCode(paymentMethodIconUrl);
    h += (h << 5) + tail.hashCode();
    h += (h << 5) + descriptionText.hashCode();
    h += (h << 5) + nonSelectedPaymentErrorText.hashCode();
    h += (h << 5) + redirectLink.hashCode();
    h += (h << 5) + redirectLinkErrorState.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PaymentMethodElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PaymentMethodElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", isErrorState=" + isErrorState
        + ", paymentMethodBrand=" + paymentMethodBrand
        + ", paymentMethodIconUrl=" + paymentMethodIconUrl
        + ", tail=" + tail
        + ", descriptionText=" + descriptionText
        + ", nonSelectedPaymentErrorText=" + nonSelectedPaymentErrorText
        + ", redirectLink=" + redirectLink
        + ", redirectLinkErrorState=" + redirectLinkErrorState
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link PaymentMethodElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PaymentMethodElement instance
   */
  public static ImmutablePaymentMethodElement copyOf(PaymentMethodElement instance) {
    if (instance instanceof ImmutablePaymentMethodElement) {
      return (ImmutablePaymentMethodElement) instance;
    }
    return ImmutablePaymentMethodElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePaymentMethodElement ImmutablePaymentMethodElement}.
   * <pre>
   * ImmutablePaymentMethodElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link PaymentMethodElement#accessibilityLabel() accessibilityLabel}
   *    .isErrorState(Boolean) // required {@link PaymentMethodElement#isErrorState() isErrorState}
   *    .paymentMethodBrand(String) // required {@link PaymentMethodElement#paymentMethodBrand() paymentMethodBrand}
   *    .paymentMethodIconUrl(String | null) // nullable {@link PaymentMethodElement#paymentMethodIconUrl() paymentMethodIconUrl}
   *    .tail(String) // required {@link PaymentMethodElement#tail() tail}
   *    .descriptionText(String) // required {@link PaymentMethodElement#descriptionText() descriptionText}
   *    .nonSelectedPaymentErrorText(String) // required {@link PaymentMethodElement#nonSelectedPaymentErrorText() nonSelectedPaymentErrorText}
   *    .redirectLink(TextWithLinkElement) // required {@link PaymentMethodElement#redirectLink() redirectLink}
   *    .redirectLinkErrorState(TextWithLinkElement) // required {@link PaymentMethodElement#redirectLinkErrorState() redirectLinkErrorState}
   *    .build();
   * </pre>
   * @return A new ImmutablePaymentMethodElement builder
   */
  public static ImmutablePaymentMethodElement.Builder builder() {
    return new ImmutablePaymentMethodElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePaymentMethodElement ImmutablePaymentMethodElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PaymentMethodElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_IS_ERROR_STATE = 0x1L;
    private static final long INIT_BIT_PAYMENT_METHOD_BRAND = 0x2L;
    private static final long INIT_BIT_TAIL = 0x4L;
    private static final long INIT_BIT_DESCRIPTION_TEXT = 0x8L;
    private static final long INIT_BIT_NON_SELECTED_PAYMENT_ERROR_TEXT = 0x10L;
    private static final long INIT_BIT_REDIRECT_LINK = 0x20L;
    private static final long INIT_BIT_REDIRECT_LINK_ERROR_STATE = 0x40L;
    private long initBits = 0x7fL;

    private String accessibilityLabel;
    private Boolean isErrorState;
    private String paymentMethodBrand;
    private String paymentMethodIconUrl;
    private String tail;
    private String descriptionText;
    private String nonSelectedPaymentErrorText;
    private TextWithLinkElement redirectLink;
    private TextWithLinkElement redirectLinkErrorState;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code PaymentMethodElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PaymentMethodElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof PaymentMethodElement) {
        PaymentMethodElement instance = (PaymentMethodElement) object;
        tail(instance.tail());
        paymentMethodBrand(instance.paymentMethodBrand());
        String paymentMethodIconUrlValue = instance.paymentMethodIconUrl();
        if (paymentMethodIconUrlValue != null) {
          paymentMethodIconUrl(paymentMethodIconUrlValue);
        }
        descriptionText(instance.descriptionText());
        isErrorState(instance.isErrorState());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        nonSelectedPaymentErrorText(instance.nonSelectedPaymentErrorText());
        redirectLink(instance.redirectLink());
        redirectLinkErrorState(instance.redirectLinkErrorState());
        bits |= 0x1L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link PaymentMethodElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the required value for the {@link PaymentMethodElement#isErrorState() isErrorState} attribute.
     * @param isErrorState The value for isErrorState 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "isErrorState")
    public final Builder isErrorState(Boolean isErrorState) {
      this.isErrorState = Objects.requireNonNull(isErrorState, "isErrorState");
      initBits &= ~INIT_BIT_IS_ERROR_STATE;
      return this;
    }

    /**
     * Initializes the required value for the {@link PaymentMethodElement#paymentMethodBrand() paymentMethodBrand} attribute.
     * @param paymentMethodBrand The value for paymentMethodBrand 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "paymentMethodBrand")
    public final Builder paymentMethodBrand(String paymentMethodBrand) {
      this.paymentMethodBrand = Objects.requireNonNull(paymentMethodBrand, "paymentMethodBrand");
      initBits &= ~INIT_BIT_PAYMENT_METHOD_BRAND;
      return this;
    }

    /**
     * Initializes the value for the {@link PaymentMethodElement#paymentMethodIconUrl() paymentMethodIconUrl} attribute.
     * @param paymentMethodIconUrl The value for paymentMethodIconUrl (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("paymentMethodIconUrl")
    public final Builder paymentMethodIconUrl(String paymentMethodIconUrl) {
      this.paymentMethodIconUrl = paymentMethodIconUrl;
      return this;
    }

    /**
     * Initializes the required value for the {@link PaymentMethodElement#tail() tail} attribute.
     * @param tail The value for tail 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "tail")
    public final Builder tail(String tail) {
      this.tail = Objects.requireNonNull(tail, "tail");
      initBits &= ~INIT_BIT_TAIL;
      return this;
    }

    /**
     * Initializes the required value for the {@link PaymentMethodElement#descriptionText() descriptionText} attribute.
     * @param descriptionText The value for descriptionText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "descriptionText")
    public final Builder descriptionText(String descriptionText) {
      this.descriptionText = Objects.requireNonNull(descriptionText, "descriptionText");
      initBits &= ~INIT_BIT_DESCRIPTION_TEXT;
      return this;
    }

    /**
     * Initializes the required value for the {@link PaymentMethodElement#nonSelectedPaymentErrorText() nonSelectedPaymentErrorText} attribute.
     * @param nonSelectedPaymentErrorText The value for nonSelectedPaymentErrorText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "nonSelectedPaymentErrorText")
    public final Builder nonSelectedPaymentErrorText(String nonSelectedPaymentErrorText) {
      this.nonSelectedPaymentErrorText = Objects.requireNonNull(nonSelectedPaymentErrorText, "nonSelectedPaymentErrorText");
      initBits &= ~INIT_BIT_NON_SELECTED_PAYMENT_ERROR_TEXT;
      return this;
    }

    /**
     * Initializes the required value for the {@link PaymentMethodElement#redirectLink() redirectLink} attribute.
     * @param redirectLink The value for redirectLink 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "redirectLink")
    public final Builder redirectLink(TextWithLinkElement redirectLink) {
      this.redirectLink = Objects.requireNonNull(redirectLink, "redirectLink");
      initBits &= ~INIT_BIT_REDIRECT_LINK;
      return this;
    }

    /**
     * Initializes the required value for the {@link PaymentMethodElement#redirectLinkErrorState() redirectLinkErrorState} attribute.
     * @param redirectLinkErrorState The value for redirectLinkErrorState 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "redirectLinkErrorState")
    public final Builder redirectLinkErrorState(TextWithLinkElement redirectLinkErrorState) {
      this.redirectLinkErrorState = Objects.requireNonNull(redirectLinkErrorState, "redirectLinkErrorState");
      initBits &= ~INIT_BIT_REDIRECT_LINK_ERROR_STATE;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePaymentMethodElement ImmutablePaymentMethodElement}.
     * @return An immutable instance of PaymentMethodElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePaymentMethodElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePaymentMethodElement(
          accessibilityLabel,
          isErrorState,
          paymentMethodBrand,
          paymentMethodIconUrl,
          tail,
          descriptionText,
          nonSelectedPaymentErrorText,
          redirectLink,
          redirectLinkErrorState);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_IS_ERROR_STATE) != 0) attributes.add("isErrorState");
      if ((initBits & INIT_BIT_PAYMENT_METHOD_BRAND) != 0) attributes.add("paymentMethodBrand");
      if ((initBits & INIT_BIT_TAIL) != 0) attributes.add("tail");
      if ((initBits & INIT_BIT_DESCRIPTION_TEXT) != 0) attributes.add("descriptionText");
      if ((initBits & INIT_BIT_NON_SELECTED_PAYMENT_ERROR_TEXT) != 0) attributes.add("nonSelectedPaymentErrorText");
      if ((initBits & INIT_BIT_REDIRECT_LINK) != 0) attributes.add("redirectLink");
      if ((initBits & INIT_BIT_REDIRECT_LINK_ERROR_STATE) != 0) attributes.add("redirectLinkErrorState");
      return "Cannot build PaymentMethodElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Holder that Jackson fills during deserialization; its values are read by {@link #fromJson(Json)}.
   */
  @Deprecated
  @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "PaymentMethodElement", generator = "Immutables")
  public static final class Json extends PaymentMethodElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore Boolean _isErrorState;
    @JsonIgnore String _paymentMethodBrand;
    @JsonIgnore String _paymentMethodIconUrl;
    @JsonIgnore String _tail;
    @JsonIgnore String _descriptionText;
    @JsonIgnore String _nonSelectedPaymentErrorText;
    @JsonIgnore TextWithLinkElement _redirectLink;
    @JsonIgnore TextWithLinkElement _redirectLinkErrorState;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(required = true, value = "isErrorState")
    public void setIsErrorState(Boolean isErrorState) {
      this._isErrorState = isErrorState;
    }

    @JsonProperty(required = true, value = "paymentMethodBrand")
    public void setPaymentMethodBrand(String paymentMethodBrand) {
      this._paymentMethodBrand = paymentMethodBrand;
    }

    @JsonProperty("paymentMethodIconUrl")
    public void setPaymentMethodIconUrl(String paymentMethodIconUrl) {
      this._paymentMethodIconUrl = paymentMethodIconUrl;
    }

    @JsonProperty(required = true, value = "tail")
    public void setTail(String tail) {
      this._tail = tail;
    }

    @JsonProperty(required = true, value = "descriptionText")
    public void setDescriptionText(String descriptionText) {
      this._descriptionText = descriptionText;
    }

    @JsonProperty(required = true, value = "nonSelectedPaymentErrorText")
    public void setNonSelectedPaymentErrorText(String nonSelectedPaymentErrorText) {
      this._nonSelectedPaymentErrorText = nonSelectedPaymentErrorText;
    }

    @JsonProperty(required = true, value = "redirectLink")
    public void setRedirectLink(TextWithLinkElement redirectLink) {
      this._redirectLink = redirectLink;
    }

    @JsonProperty(required = true, value = "redirectLinkErrorState")
    public void setRedirectLinkErrorState(TextWithLinkElement redirectLinkErrorState) {
      this._redirectLinkErrorState = redirectLinkErrorState;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean isErrorState() { throw new UnsupportedOperationException(); }

    @Override
    public String paymentMethodBrand() { throw new UnsupportedOperationException(); }

    @Override
    public String paymentMethodIconUrl() { throw new UnsupportedOperationException(); }

    @Override
    public String tail() { throw new UnsupportedOperationException(); }

    @Override
    public String descriptionText() { throw new UnsupportedOperationException(); }

    @Override
    public String nonSelectedPaymentErrorText() { throw new UnsupportedOperationException(); }

    @Override
    public TextWithLinkElement redirectLink() { throw new UnsupportedOperationException(); }

    @Override
    public TextWithLinkElement redirectLinkErrorState() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, for use by JSON-binding only.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutablePaymentMethodElement fromJson(Json json) {
    ImmutablePaymentMethodElement.Builder builder = ImmutablePaymentMethodElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._isErrorState != null) {
      builder.isErrorState(json._isErrorState);
    }
    if (json._paymentMethodBrand != null) {
      builder.paymentMethodBrand(json._paymentMethodBrand);
    }
    if (json._paymentMethodIconUrl != null) {
      builder.paymentMethodIconUrl(json._paymentMethodIconUrl);
    }
    if (json._tail != null) {
      builder.tail(json._tail);
    }
    if (json._descriptionText != null) {
      builder.descriptionText(json._descriptionText);
    }
    if (json._nonSelectedPaymentErrorText != null) {
      builder.nonSelectedPaymentErrorText(json._nonSelectedPaymentErrorText);
    }
    if (json._redirectLink != null) {
      builder.redirectLink(json._redirectLink);
    }
    if (json._redirectLinkErrorState != null) {
      builder.redirectLinkErrorState(json._redirectLinkErrorState);
    }
    return builder.build();
  }
}
