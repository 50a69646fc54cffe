package Remote.AlertTemplateInterface.v3_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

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

@Generated(from="AlertPaymentMethodElement", generator="Immutables")
public final class ImmutableAlertPaymentMethodElement
    extends AlertPaymentMethodElement {
  private final String accessibilityLabel;
  private final String errorText;
  private final String nonSelectedPaymentErrorText;
  private final Boolean isErrorState;
  private final String paymentMethodBrand;
  private final String paymentMethodIconUrl;
  private final String tail;
  private final String descriptionText;
  private final String redirectText;
  private final List<Method> onItemSelected;

  private ImmutableAlertPaymentMethodElement(
      String accessibilityLabel,
      String errorText,
      String nonSelectedPaymentErrorText,
      Boolean isErrorState,
      String paymentMethodBrand,
      String paymentMethodIconUrl,
      String tail,
      String descriptionText,
      String redirectText,
      List<Method> onItemSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.errorText = errorText;
    this.nonSelectedPaymentErrorText = nonSelectedPaymentErrorText;
    this.isErrorState = isErrorState;
    this.paymentMethodBrand = paymentMethodBrand;
    this.paymentMethodIconUrl = paymentMethodIconUrl;
    this.tail = tail;
    this.descriptionText = descriptionText;
    this.redirectText = redirectText;
    this.onItemSelected = onItemSelected;
  }

  private ImmutableAlertPaymentMethodElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.errorText = builder.errorText;
    this.nonSelectedPaymentErrorText = builder.nonSelectedPaymentErrorText;
    this.isErrorState = builder.isErrorState;
    this.paymentMethodBrand = builder.paymentMethodBrand;
    this.paymentMethodIconUrl = builder.paymentMethodIconUrl;
    this.tail = builder.tail;
    this.descriptionText = builder.descriptionText;
    this.redirectText = builder.redirectText;
    this.onItemSelected = builder.onItemSelectedIsSet()
        ? createUnmodifiableList(true, builder.onItemSelected)
        : createUnmodifiableList(false, createSafeList(super.onItemSelected(), true, false));
  }

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code errorText} attribute
   */
  @Override
  @JsonProperty(required = true, value = "errorText")
  public String errorText() {
    return errorText;
  }

  /**
   * @return The value of the {@code nonSelectedPaymentErrorText} attribute
   */
  @Override
  @JsonProperty(required = true, value = "nonSelectedPaymentErrorText")
  public String nonSelectedPaymentErrorText() {
    return nonSelectedPaymentErrorText;
  }

  /**
   * @return The value of the {@code isErrorState} attribute
   */
  @Override
  @JsonProperty(required = true, value = "isErrorState")
  public Boolean isErrorState() {
    return isErrorState;
  }

  /**
   * @return The value of the {@code paymentMethodBrand} attribute
   */
  @Override
  @JsonProperty(required = true, value = "paymentMethodBrand")
  public String paymentMethodBrand() {
    return paymentMethodBrand;
  }

  /**
   * @return The value of the {@code paymentMethodIconUrl} attribute
   */
  @JsonProperty("paymentMethodIconUrl")
  @Override
  public String paymentMethodIconUrl() {
    return paymentMethodIconUrl;
  }

  /**
   * @return The value of the {@code tail} attribute
   */
  @Override
  @JsonProperty(required = true, value = "tail")
  public String tail() {
    return tail;
  }

  /**
   * @return The value of the {@code descriptionText} attribute
   */
  @Override
  @JsonProperty(required = true, value = "descriptionText")
  public String descriptionText() {
    return descriptionText;
  }

  /**
   * @return The value of the {@code redirectText} attribute
   */
  @Override
  @JsonProperty(required = true, value = "redirectText")
  public String redirectText() {
    return redirectText;
  }

  /**
   * @return The value of the {@code onItemSelected} attribute
   */
  @JsonProperty("onItemSelected")
  @Override
  public List<Method> onItemSelected() {
    return onItemSelected;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlertPaymentMethodElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlertPaymentMethodElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableAlertPaymentMethodElement(
        value,
        this.errorText,
        this.nonSelectedPaymentErrorText,
        this.isErrorState,
        this.paymentMethodBrand,
        this.paymentMethodIconUrl,
        this.tail,
        this.descriptionText,
        this.redirectText,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlertPaymentMethodElement#errorText() errorText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for errorText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlertPaymentMethodElement withErrorText(String value) {
    String newValue = Objects.requireNonNull(value, "errorText");
    if (this.errorText.equals(newValue)) return this;
    return new ImmutableAlertPaymentMethodElement(
        this.accessibilityLabel,
        newValue,
        this.nonSelectedPaymentErrorText,
        this.isErrorState,
        this.paymentMethodBrand,
        this.paymentMethodIconUrl,
        this.tail,
        this.descriptionText,
        this.redirectText,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlertPaymentMethodElement#nonSelectedPaymentErrorText() nonSelectedPaymentErrorText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for nonSelectedPaymentErrorText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlertPaymentMethodElement withNonSelectedPaymentErrorText(String value) {
    String newValue = Objects.requireNonNull(value, "nonSelectedPaymentErrorText");
    if (this.nonSelectedPaymentErrorText.equals(newValue)) return this;
    return new ImmutableAlertPaymentMethodElement(
        this.accessibilityLabel,
        this.errorText,
        newValue,
        this.isErrorState,
        this.paymentMethodBrand,
        this.paymentMethodIconUrl,
        this.tail,
        this.descriptionText,
        this.redirectText,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlertPaymentMethodElement#isErrorState() isErrorState} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isErrorState
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlertPaymentMethodElement withIsErrorState(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "isErrorState");
    if (this.isErrorState.equals(newValue)) return this;
    return new ImmutableAlertPaymentMethodElement(
        this.accessibilityLabel,
        this.errorText,
        this.nonSelectedPaymentErrorText,
        newValue,
        this.paymentMethodBrand,
        this.paymentMethodIconUrl,
        this.tail,
        this.descriptionText,
        this.redirectText,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlertPaymentMethodElement#paymentMethodBrand() paymentMethodBrand} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for paymentMethodBrand
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlertPaymentMethodElement withPaymentMethodBrand(String value) {
    String newValue = Objects.requireNonNull(value, "paymentMethodBrand");
    if (this.paymentMethodBrand.equals(newValue)) return this;
    return new ImmutableAlertPaymentMethodElement(
        this.accessibilityLabel,
        this.errorText,
        this.nonSelectedPaymentErrorText,
        this.isErrorState,
        newValue,
        this.paymentMethodIconUrl,
        this.tail,
        this.descriptionText,
        this.redirectText,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlertPaymentMethodElement#paymentMethodIconUrl() paymentMethodIconUrl} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for paymentMethodIconUrl (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlertPaymentMethodElement withPaymentMethodIconUrl(String value) {
    if (Objects.equals(this.paymentMethodIconUrl, value)) return this;
    return new ImmutableAlertPaymentMethodElement(
        this.accessibilityLabel,
        this.errorText,
        this.nonSelectedPaymentErrorText,
        this.isErrorState,
        this.paymentMethodBrand,
        value,
        this.tail,
        this.descriptionText,
        this.redirectText,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlertPaymentMethodElement#tail() tail} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tail
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlertPaymentMethodElement withTail(String value) {
    String newValue = Objects.requireNonNull(value, "tail");
    if (this.tail.equals(newValue)) return this;
    return new ImmutableAlertPaymentMethodElement(
        this.accessibilityLabel,
        this.errorText,
        this.nonSelectedPaymentErrorText,
        this.isErrorState,
        this.paymentMethodBrand,
        this.paymentMethodIconUrl,
        newValue,
        this.descriptionText,
        this.redirectText,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlertPaymentMethodElement#descriptionText() descriptionText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for descriptionText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlertPaymentMethodElement withDescriptionText(String value) {
    String newValue = Objects.requireNonNull(value, "descriptionText");
    if (this.descriptionText.equals(newValue)) return this;
    return new ImmutableAlertPaymentMethodElement(
        this.accessibilityLabel,
        this.errorText,
        this.nonSelectedPaymentErrorText,
        this.isErrorState,
        this.paymentMethodBrand,
        this.paymentMethodIconUrl,
        this.tail,
        newValue,
        this.redirectText,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlertPaymentMethodElement#redirectText() redirectText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for redirectText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlertPaymentMethodElement withRedirectText(String value) {
    String newValue = Objects.requireNonNull(value, "redirectText");
    if (this.redirectText.equals(newValue)) return this;
    return new ImmutableAlertPaymentMethodElement(
        this.accessibilityLabel,
        this.errorText,
        this.nonSelectedPaymentErrorText,
        this.isErrorState,
        this.paymentMethodBrand,
        this.paymentMethodIconUrl,
        this.tail,
        this.descriptionText,
        newValue,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertPaymentMethodElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   * @throws NullPointerException if given any of the array's element is a {@code null} value.
   */
  public final ImmutableAlertPaymentMethodElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlertPaymentMethodElement(
        this.accessibilityLabel,
        this.errorText,
        this.nonSelectedPaymentErrorText,
        this.isErrorState,
        this.paymentMethodBrand,
        this.paymentMethodIconUrl,
        this.tail,
        this.descriptionText,
        this.redirectText,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertPaymentMethodElement#onItemSelected() onItemSelected}.
   * A reference equality check on the underlying collection is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   * @throws NullPointerException if given any of the iterable's element is a {@code null} value.
   */
  public final ImmutableAlertPaymentMethodElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlertPaymentMethodElement(
        this.accessibilityLabel,
        this.errorText,
        this.nonSelectedPaymentErrorText,
        this.isErrorState,
        this.paymentMethodBrand,
        this.paymentMethodIconUrl,
        this.tail,
        this.descriptionText,
        this.redirectText,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAlertPaymentMethodElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAlertPaymentMethodElement
        && equalsByValue((ImmutableAlertPaymentMethodElement) another);
  }

  private boolean equalsByValue(ImmutableAlertPaymentMethodElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && errorText.equals(another.errorText)
        && nonSelectedPaymentErrorText.equals(another.nonSelectedPaymentErrorText)
        && isErrorState.equals(another.isErrorState)
        && paymentMethodBrand.equals(another.paymentMethodBrand)
        && Objects.equals(paymentMethodIconUrl, another.paymentMethodIconUrl)
        && tail.equals(another.tail)
        && descriptionText.equals(another.descriptionText)
        && redirectText.equals(another.redirectText)
        && onItemSelected.equals(another.onItemSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code errorText}, {@code nonSelectedPaymentErrorText}, {@code isErrorState}, {@code paymentMethodBrand}, {@code paymentMethodIconUrl}, {@code tail}, {@code descriptionText}, {@code redirectText}, {@code onItemSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + errorText.hashCode();
    h += (h << 5) + nonSelectedPaymentErrorText.hashCode();
    h += (h << 5) + isErrorState.hashCode();
    h += (h << 5) + paymentMethodBrand.hashCode();
    h += (h << 5) + Objects.hashCode(paymentMethodIconUrl);
    h += (h << 5) + tail.hashCode();
    h += (h << 5) + descriptionText.hashCode();
    h += (h << 5) + redirectText.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AlertPaymentMethodElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AlertPaymentMethodElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", errorText=" + errorText
        + ", nonSelectedPaymentErrorText=" + nonSelectedPaymentErrorText
        + ", isErrorState=" + isErrorState
        + ", paymentMethodBrand=" + paymentMethodBrand
        + ", paymentMethodIconUrl=" + paymentMethodIconUrl
        + ", tail=" + tail
        + ", descriptionText=" + descriptionText
        + ", redirectText=" + redirectText
        + ", onItemSelected=" + onItemSelected
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link AlertPaymentMethodElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AlertPaymentMethodElement instance
   */
  public static ImmutableAlertPaymentMethodElement copyOf(AlertPaymentMethodElement instance) {
    if (instance instanceof ImmutableAlertPaymentMethodElement) {
      return (ImmutableAlertPaymentMethodElement) instance;
    }
    return ImmutableAlertPaymentMethodElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAlertPaymentMethodElement ImmutableAlertPaymentMethodElement}.
   * <pre>
   * ImmutableAlertPaymentMethodElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link AlertPaymentMethodElement#accessibilityLabel() accessibilityLabel}
   *    .errorText(String) // required {@link AlertPaymentMethodElement#errorText() errorText}
   *    .nonSelectedPaymentErrorText(String) // required {@link AlertPaymentMethodElement#nonSelectedPaymentErrorText() nonSelectedPaymentErrorText}
   *    .isErrorState(Boolean) // required {@link AlertPaymentMethodElement#isErrorState() isErrorState}
   *    .paymentMethodBrand(String) // required {@link AlertPaymentMethodElement#paymentMethodBrand() paymentMethodBrand}
   *    .paymentMethodIconUrl(String | null) // nullable {@link AlertPaymentMethodElement#paymentMethodIconUrl() paymentMethodIconUrl}
   *    .tail(String) // required {@link AlertPaymentMethodElement#tail() tail}
   *    .descriptionText(String) // required {@link AlertPaymentMethodElement#descriptionText() descriptionText}
   *    .redirectText(String) // required {@link AlertPaymentMethodElement#redirectText() redirectText}
   *    .addOnItemSelected|addAllOnItemSelected(Method) // {@link AlertPaymentMethodElement#onItemSelected() onItemSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableAlertPaymentMethodElement builder
   */
  public static ImmutableAlertPaymentMethodElement.Builder builder() {
    return new ImmutableAlertPaymentMethodElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAlertPaymentMethodElement ImmutableAlertPaymentMethodElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AlertPaymentMethodElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ERROR_TEXT = 0x1L;
    private static final long INIT_BIT_NON_SELECTED_PAYMENT_ERROR_TEXT = 0x2L;
    private static final long INIT_BIT_IS_ERROR_STATE = 0x4L;
    private static final long INIT_BIT_PAYMENT_METHOD_BRAND = 0x8L;
    private static final long INIT_BIT_TAIL = 0x10L;
    private static final long INIT_BIT_DESCRIPTION_TEXT = 0x20L;
    private static final long INIT_BIT_REDIRECT_TEXT = 0x40L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x1L;
    private long initBits = 0x7fL;
    private long optBits;

    private String accessibilityLabel;
    private String errorText;
    private String nonSelectedPaymentErrorText;
    private Boolean isErrorState;
    private String paymentMethodBrand;
    private String paymentMethodIconUrl;
    private String tail;
    private String descriptionText;
    private String redirectText;
    private List<Method> onItemSelected = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code AlertPaymentMethodElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AlertPaymentMethodElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1L;
      }
      if (object instanceof AlertPaymentMethodElement) {
        AlertPaymentMethodElement instance = (AlertPaymentMethodElement) object;
        addAllOnItemSelected(instance.onItemSelected());
        errorText(instance.errorText());
        redirectText(instance.redirectText());
        tail(instance.tail());
        paymentMethodBrand(instance.paymentMethodBrand());
        {
          String paymentMethodIconUrlValue = instance.paymentMethodIconUrl();
          if (paymentMethodIconUrlValue != null) {
            paymentMethodIconUrl(paymentMethodIconUrlValue);
          }
        }
        descriptionText(instance.descriptionText());
        isErrorState(instance.isErrorState());
        if ((bits & 0x1L) == 0) {
          {
            String accessibilityLabelValue = instance.accessibilityLabel();
            if (accessibilityLabelValue != null) {
              accessibilityLabel(accessibilityLabelValue);
            }
          }
        }
        nonSelectedPaymentErrorText(instance.nonSelectedPaymentErrorText());
      }
    }

    /**
     * Initializes the value for the {@link AlertPaymentMethodElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link AlertPaymentMethodElement#errorText() errorText} attribute.
     * @param errorText The value for errorText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "errorText")
    public final Builder errorText(String errorText) {
      this.errorText = Objects.requireNonNull(errorText, "errorText");
      initBits &= ~INIT_BIT_ERROR_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link AlertPaymentMethodElement#nonSelectedPaymentErrorText() nonSelectedPaymentErrorText} attribute.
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
     * Initializes the value for the {@link AlertPaymentMethodElement#isErrorState() isErrorState} attribute.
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
     * Initializes the value for the {@link AlertPaymentMethodElement#paymentMethodBrand() paymentMethodBrand} attribute.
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
     * Initializes the value for the {@link AlertPaymentMethodElement#paymentMethodIconUrl() paymentMethodIconUrl} attribute.
     * @param paymentMethodIconUrl The value for paymentMethodIconUrl (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("paymentMethodIconUrl")
    public final Builder paymentMethodIconUrl(String paymentMethodIconUrl) {
      this.paymentMethodIconUrl = paymentMethodIconUrl;
      return this;
    }

    /**
     * Initializes the value for the {@link AlertPaymentMethodElement#tail() tail} attribute.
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
     * Initializes the value for the {@link AlertPaymentMethodElement#descriptionText() descriptionText} attribute.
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
     * Initializes the value for the {@link AlertPaymentMethodElement#redirectText() redirectText} attribute.
     * @param redirectText The value for redirectText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "redirectText")
    public final Builder redirectText(String redirectText) {
      this.redirectText = Objects.requireNonNull(redirectText, "redirectText");
      initBits &= ~INIT_BIT_REDIRECT_TEXT;
      return this;
    }

    /**
     * Adds one element to {@link AlertPaymentMethodElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link AlertPaymentMethodElement#onItemSelected() onItemSelected} list.
     * @param elements An array of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method... elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link AlertPaymentMethodElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link AlertPaymentMethodElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAlertPaymentMethodElement ImmutableAlertPaymentMethodElement}.
     * @return An immutable instance of AlertPaymentMethodElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableAlertPaymentMethodElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAlertPaymentMethodElement(this);
    }

    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ERROR_TEXT) != 0) attributes.add("errorText");
      if ((initBits & INIT_BIT_NON_SELECTED_PAYMENT_ERROR_TEXT) != 0) attributes.add("nonSelectedPaymentErrorText");
      if ((initBits & INIT_BIT_IS_ERROR_STATE) != 0) attributes.add("isErrorState");
      if ((initBits & INIT_BIT_PAYMENT_METHOD_BRAND) != 0) attributes.add("paymentMethodBrand");
      if ((initBits & INIT_BIT_TAIL) != 0) attributes.add("tail");
      if ((initBits & INIT_BIT_DESCRIPTION_TEXT) != 0) attributes.add("descriptionText");
      if ((initBits & INIT_BIT_REDIRECT_TEXT) != 0) attributes.add("redirectText");
      return "Cannot build AlertPaymentMethodElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Utility transfer type for Jackson deserialization of immutable {@code AlertPaymentMethodElement} instances.
   */
  @JsonDeserialize
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Generated(from = "AlertPaymentMethodElement", generator = "Immutables")
  public static final class Json extends AlertPaymentMethodElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _errorText;
    @JsonIgnore
    String _nonSelectedPaymentErrorText;
    @JsonIgnore
    Boolean _isErrorState;
    @JsonIgnore
    String _paymentMethodBrand;
    @JsonIgnore
    String _paymentMethodIconUrl;
    @JsonIgnore
    String _tail;
    @JsonIgnore
    String _descriptionText;
    @JsonIgnore
    String _redirectText;
    @JsonIgnore
    List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore
    boolean onItemSelectedIsSet;
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String errorText() { throw new UnsupportedOperationException(); }
    @Override
    public String nonSelectedPaymentErrorText() { throw new UnsupportedOperationException(); }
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
    public String redirectText() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "errorText")
    public void setErrorText(String errorText) {
      this._errorText = errorText;
    }
    @JsonProperty(required = true, value = "nonSelectedPaymentErrorText")
    public void setNonSelectedPaymentErrorText(String nonSelectedPaymentErrorText) {
      this._nonSelectedPaymentErrorText = nonSelectedPaymentErrorText;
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
    @JsonProperty(required = true, value = "redirectText")
    public void setRedirectText(String redirectText) {
      this._redirectText = redirectText;
    }
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
      this.onItemSelectedIsSet = onItemSelected != null;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableAlertPaymentMethodElement fromJson(Json json) {
    ImmutableAlertPaymentMethodElement.Builder builder = ImmutableAlertPaymentMethodElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._errorText != null) {
      builder.errorText(json._errorText);
    }
    if (json._nonSelectedPaymentErrorText != null) {
      builder.nonSelectedPaymentErrorText(json._nonSelectedPaymentErrorText);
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
    if (json._redirectText != null) {
      builder.redirectText(json._redirectText);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    return builder.build();
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>(size);
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return createUnmodifiableList(false, createSafeList(list, true, false));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}
