package Watch.TetheredInterface.v1_0;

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
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

// Implementation of the {@link SetErrorActionsMethod} instance.
@Generated(from = "SetErrorActionsMethod", generator = "Immutables")
public final class ImmutableSetErrorActionsMethod extends SetErrorActionsMethod {
  // Use InitShim to initialize with cycle breaking.
  private transient volatile InitShim initShim = new InitShim();

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private final Queue queue;
  private final Boolean forced;
  private final List<Method> onTetheredDeviceNotReachable;
  private final List<Method> onTimeout;
  private final List<Method> onNotLoggedIn;
  private final List<Method> onInOfflineMode;
  private final List<Method> onCheckPhone;
  private final List<Method> onUnknownError;

  @Generated(from = "SetErrorActionsMethod", generator = "Immutables")
  public final class InitShim {
    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    private InitShim() {
    }

    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = Objects.requireNonNull(ImmutableSetErrorActionsMethod.super.forced(), "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    public void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }

    private byte onTetheredDeviceNotReachableBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onTetheredDeviceNotReachable;

    public List<Method> onTetheredDeviceNotReachable() {
      if (onTetheredDeviceNotReachableBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onTetheredDeviceNotReachableBuildStage == STAGE_UNINITIALIZED) {
        onTetheredDeviceNotReachableBuildStage = STAGE_INITIALIZING;
        this.onTetheredDeviceNotReachable = createUnmodifiableList(false, createSafeList(ImmutableSetErrorActionsMethod.super.onTetheredDeviceNotReachable(), true, false));
        onTetheredDeviceNotReachableBuildStage = STAGE_INITIALIZED;
      }
      return this.onTetheredDeviceNotReachable;
    }

    public void onTetheredDeviceNotReachable(List<Method> onTetheredDeviceNotReachable) {
      this.onTetheredDeviceNotReachable = onTetheredDeviceNotReachable;
      onTetheredDeviceNotReachableBuildStage = STAGE_INITIALIZED;
    }

    private byte onTimeoutBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onTimeout;

    public List<Method> onTimeout() {
      if (onTimeoutBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onTimeoutBuildStage == STAGE_UNINITIALIZED) {
        onTimeoutBuildStage = STAGE_INITIALIZING;
        this.onTimeout = createUnmodifiableList(false, createSafeList(ImmutableSetErrorActionsMethod.super.onTimeout(), true, false));
        onTimeoutBuildStage = STAGE_INITIALIZED;
      }
      return this.onTimeout;
    }

    public void onTimeout(List<Method> onTimeout) {
      this.onTimeout = onTimeout;
      onTimeoutBuildStage = STAGE_INITIALIZED;
    }

    private byte onNotLoggedInBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onNotLoggedIn;

    public List<Method> onNotLoggedIn() {
      if (onNotLoggedInBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onNotLoggedInBuildStage == STAGE_UNINITIALIZED) {
        onNotLoggedInBuildStage = STAGE_INITIALIZING;
        this.onNotLoggedIn = createUnmodifiableList(false, createSafeList(ImmutableSetErrorActionsMethod.super.onNotLoggedIn(), true, false));
        onNotLoggedInBuildStage = STAGE_INITIALIZED;
      }
      return this.onNotLoggedIn;
    }

    public void onNotLoggedIn(List<Method> onNotLoggedIn) {
      this.onNotLoggedIn = onNotLoggedIn;
      onNotLoggedInBuildStage = STAGE_INITIALIZED;
    }

    private byte onInOfflineModeBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onInOfflineMode;

    public List<Method> onInOfflineMode() {
      if (onInOfflineModeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onInOfflineModeBuildStage == STAGE_UNINITIALIZED) {
        onInOfflineModeBuildStage = STAGE_INITIALIZING;
        this.onInOfflineMode = createUnmodifiableList(false, createSafeList(ImmutableSetErrorActionsMethod.super.onInOfflineMode(), true, false));
        onInOfflineModeBuildStage = STAGE_INITIALIZED;
      }
      return this.onInOfflineMode;
    }

    public void onInOfflineMode(List<Method> onInOfflineMode) {
      this.onInOfflineMode = onInOfflineMode;
      onInOfflineModeBuildStage = STAGE_INITIALIZED;
    }

    private byte onCheckPhoneBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onCheckPhone;

    public List<Method> onCheckPhone() {
      if (onCheckPhoneBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onCheckPhoneBuildStage == STAGE_UNINITIALIZED) {
        onCheckPhoneBuildStage = STAGE_INITIALIZING;
        this.onCheckPhone = createUnmodifiableList(false, createSafeList(ImmutableSetErrorActionsMethod.super.onCheckPhone(), true, false));
        onCheckPhoneBuildStage = STAGE_INITIALIZED;
      }
      return this.onCheckPhone;
    }

    public void onCheckPhone(List<Method> onCheckPhone) {
      this.onCheckPhone = onCheckPhone;
      onCheckPhoneBuildStage = STAGE_INITIALIZED;
    }

    private byte onUnknownErrorBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onUnknownError;

    public List<Method> onUnknownError() {
      if (onUnknownErrorBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onUnknownErrorBuildStage == STAGE_UNINITIALIZED) {
        onUnknownErrorBuildStage = STAGE_INITIALIZING;
        this.onUnknownError = createUnmodifiableList(false, createSafeList(ImmutableSetErrorActionsMethod.super.onUnknownError(), true, false));
        onUnknownErrorBuildStage = STAGE_INITIALIZED;
      }
      return this.onUnknownError;
    }

    public void onUnknownError(List<Method> onUnknownError) {
      this.onUnknownError = onUnknownError;
      onUnknownErrorBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (onTetheredDeviceNotReachableBuildStage == STAGE_INITIALIZING) attributes.add("onTetheredDeviceNotReachable");
      if (onTimeoutBuildStage == STAGE_INITIALIZING) attributes.add("onTimeout");
      if (onNotLoggedInBuildStage == STAGE_INITIALIZING) attributes.add("onNotLoggedIn");
      if (onInOfflineModeBuildStage == STAGE_INITIALIZING) attributes.add("onInOfflineMode");
      if (onCheckPhoneBuildStage == STAGE_INITIALIZING) attributes.add("onCheckPhone");
      if (onUnknownErrorBuildStage == STAGE_INITIALIZING) attributes.add("onUnknownError");
      return "Cannot build SetErrorActionsMethod, attribute initializers form cycle " + attributes;
    }
  }

  private ImmutableSetErrorActionsMethod(ImmutableSetErrorActionsMethod.Builder builder) {
    this.queue = builder.queue;
    if (builder.forced != null) {
      initShim.forced(builder.forced);
    }
    if (builder.onTetheredDeviceNotReachableIsSet()) {
      initShim.onTetheredDeviceNotReachable(createUnmodifiableList(true, builder.onTetheredDeviceNotReachable));
    }
    if (builder.onTimeoutIsSet()) {
      initShim.onTimeout(createUnmodifiableList(true, builder.onTimeout));
    }
    if (builder.onNotLoggedInIsSet()) {
      initShim.onNotLoggedIn(createUnmodifiableList(true, builder.onNotLoggedIn));
    }
    if (builder.onInOfflineModeIsSet()) {
      initShim.onInOfflineMode(createUnmodifiableList(true, builder.onInOfflineMode));
    }
    if (builder.onCheckPhoneIsSet()) {
      initShim.onCheckPhone(createUnmodifiableList(true, builder.onCheckPhone));
    }
    if (builder.onUnknownErrorIsSet()) {
      initShim.onUnknownError(createUnmodifiableList(true, builder.onUnknownError));
    }
    this.forced = initShim.forced();
    this.onTetheredDeviceNotReachable = initShim.onTetheredDeviceNotReachable();
    this.onTimeout = initShim.onTimeout();
    this.onNotLoggedIn = initShim.onNotLoggedIn();
    this.onInOfflineMode = initShim.onInOfflineMode();
    this.onCheckPhone = initShim.onCheckPhone();
    this.onUnknownError = initShim.onUnknownError();
    this.initShim = null;
  }

  private ImmutableSetErrorActionsMethod(
      Queue queue,
      Boolean forced,
      List<Method> onTetheredDeviceNotReachable,
      List<Method> onTimeout,
      List<Method> onNotLoggedIn,
      List<Method> onInOfflineMode,
      List<Method> onCheckPhone,
      List<Method> onUnknownError) {
    this.queue = queue;
    this.forced = forced;
    this.onTetheredDeviceNotReachable = onTetheredDeviceNotReachable;
    this.onTimeout = onTimeout;
    this.onNotLoggedIn = onNotLoggedIn;
    this.onInOfflineMode = onInOfflineMode;
    this.onCheckPhone = onCheckPhone;
    this.onUnknownError = onUnknownError;
    this.initShim = null;
  }

  /**
   * @return The value of the {@code queue} attribute
   */
  @Override
  @JsonProperty(required = true, value = "queue")
  public Queue queue() {
    return queue;
  }

  /**
   * The forced flag.
   * @return The value of the {@code forced} attribute
   */
  @Override
  @JsonProperty("forced")
  public Boolean forced() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.forced()
        : this.forced;
  }

  /**
   * @return The value of the {@code onTetheredDeviceNotReachable} attribute
   */
  @Override
  @JsonProperty("onTetheredDeviceNotReachable")
  public List<Method> onTetheredDeviceNotReachable() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onTetheredDeviceNotReachable()
        : this.onTetheredDeviceNotReachable;
  }

  /**
   * @return The value of the {@code onTimeout} attribute
   */
  @Override
  @JsonProperty("onTimeout")
  public List<Method> onTimeout() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onTimeout()
        : this.onTimeout;
  }

  /**
   * @return The value of the {@code onNotLoggedIn} attribute
   */
  @Override
  @JsonProperty("onNotLoggedIn")
  public List<Method> onNotLoggedIn() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onNotLoggedIn()
        : this.onNotLoggedIn;
  }

  /**
   * @return The value of the {@code onInOfflineMode} attribute
   */
  @Override
  @JsonProperty("onInOfflineMode")
  public List<Method> onInOfflineMode() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onInOfflineMode()
        : this.onInOfflineMode;
  }

  /**
   * @return The value of the {@code onCheckPhone} attribute
   */
  @Override
  @JsonProperty("onCheckPhone")
  public List<Method> onCheckPhone() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onCheckPhone()
        : this.onCheckPhone;
  }

  /**
   * @return The value of the {@code onUnknownError} attribute
   */
  @Override
  @JsonProperty("onUnknownError")
  public List<Method> onUnknownError() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onUnknownError()
        : this.onUnknownError;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetErrorActionsMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  @SuppressWarnings("StringEquality")
  public final ImmutableSetErrorActionsMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetErrorActionsMethod(
        newValue,
        this.forced,
        this.onTetheredDeviceNotReachable,
        this.onTimeout,
        this.onNotLoggedIn,
        this.onInOfflineMode,
        this.onCheckPhone,
        this.onUnknownError);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetErrorActionsMethod#forced() forced} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  @SuppressWarnings("StringEquality")
  public final ImmutableSetErrorActionsMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableSetErrorActionsMethod(
        this.queue,
        newValue,
        this.onTetheredDeviceNotReachable,
        this.onTimeout,
        this.onNotLoggedIn,
        this.onInOfflineMode,
        this.onCheckPhone,
        this.onUnknownError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetErrorActionsMethod#onTetheredDeviceNotReachable() onTetheredDeviceNotReachable}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetErrorActionsMethod withOnTetheredDeviceNotReachable(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetErrorActionsMethod(
        this.queue,
        this.forced,
        newValue,
        this.onTimeout,
        this.onNotLoggedIn,
        this.onInOfflineMode,
        this.onCheckPhone,
        this.onUnknownError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetErrorActionsMethod#onTetheredDeviceNotReachable() onTetheredDeviceNotReachable}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onTetheredDeviceNotReachable elements to set
   * @return A modified copy of {@code this} object
   */
  @SuppressWarnings("StringEquality")
  public final ImmutableSetErrorActionsMethod withOnTetheredDeviceNotReachable(Iterable<? extends Method> elements) {
    if (this.onTetheredDeviceNotReachable == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetErrorActionsMethod(
        this.queue,
        this.forced,
        newValue,
        this.onTimeout,
        this.onNotLoggedIn,
        this.onInOfflineMode,
        this.onCheckPhone,
        this.onUnknownError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetErrorActionsMethod#onTimeout() onTimeout}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetErrorActionsMethod withOnTimeout(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetErrorActionsMethod(
        this.queue,
        this.forced,
        this.onTetheredDeviceNotReachable,
        newValue,
        this.onNotLoggedIn,
        this.onInOfflineMode,
        this.onCheckPhone,
        this.onUnknownError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetErrorActionsMethod#onTimeout() onTimeout}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onTimeout elements to set
   * @return A modified copy of {@code this} object
   */
  @SuppressWarnings("StringEquality")
  public final ImmutableSetErrorActionsMethod withOnTimeout(Iterable<? extends Method> elements) {
    if (this.onTimeout == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetErrorActionsMethod(
        this.queue,
        this.forced,
        this.onTetheredDeviceNotReachable,
        newValue,
        this.onNotLoggedIn,
        this.onInOfflineMode,
        this.onCheckPhone,
        this.onUnknownError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetErrorActionsMethod#onNotLoggedIn() onNotLoggedIn}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetErrorActionsMethod withOnNotLoggedIn(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetErrorActionsMethod(
        this.queue,
        this.forced,
        this.onTetheredDeviceNotReachable,
        this.onTimeout,
        newValue,
        this.onInOfflineMode,
        this.onCheckPhone,
        this.onUnknownError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetErrorActionsMethod#onNotLoggedIn() onNotLoggedIn}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onNotLoggedIn elements to set
   * @return A modified copy of {@code this} object
   */
  @SuppressWarnings("StringEquality")
  public final ImmutableSetErrorActionsMethod withOnNotLoggedIn(Iterable<? extends Method> elements) {
    if (this.onNotLoggedIn == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetErrorActionsMethod(
        this.queue,
        this.forced,
        this.onTetheredDeviceNotReachable,
        this.onTimeout,
        newValue,
        this.onInOfflineMode,
        this.onCheckPhone,
        this.onUnknownError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetErrorActionsMethod#onInOfflineMode() onInOfflineMode}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetErrorActionsMethod withOnInOfflineMode(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetErrorActionsMethod(
        this.queue,
        this.forced,
        this.onTetheredDeviceNotReachable,
        this.onTimeout,
        this.onNotLoggedIn,
        newValue,
        this.onCheckPhone,
        this.onUnknownError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetErrorActionsMethod#onInOfflineMode() onInOfflineMode}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onInOfflineMode elements to set
   * @return A modified copy of {@code this} object
   */
  @SuppressWarnings("StringEquality")
  public final ImmutableSetErrorActionsMethod withOnInOfflineMode(Iterable<? extends Method> elements) {
    if (this.onInOfflineMode == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetErrorActionsMethod(
        this.queue,
        this.forced,
        this.onTetheredDeviceNotReachable,
        this.onTimeout,
        this.onNotLoggedIn,
        newValue,
        this.onCheckPhone,
        this.onUnknownError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetErrorActionsMethod#onCheckPhone() onCheckPhone}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetErrorActionsMethod withOnCheckPhone(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetErrorActionsMethod(
        this.queue,
        this.forced,
        this.onTetheredDeviceNotReachable,
        this.onTimeout,
        this.onNotLoggedIn,
        this.onInOfflineMode,
        newValue,
        this.onUnknownError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetErrorActionsMethod#onCheckPhone() onCheckPhone}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onCheckPhone elements to set
   * @return A modified copy of {@code this} object
   */
  @SuppressWarnings("StringEquality")
  public final ImmutableSetErrorActionsMethod withOnCheckPhone(Iterable<? extends Method> elements) {
    if (this.onCheckPhone == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetErrorActionsMethod(
        this.queue,
        this.forced,
        this.onTetheredDeviceNotReachable,
        this.onTimeout,
        this.onNotLoggedIn,
        this.onInOfflineMode,
        newValue,
        this.onUnknownError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetErrorActionsMethod#onUnknownError() onUnknownError}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetErrorActionsMethod withOnUnknownError(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetErrorActionsMethod(
        this.queue,
        this.forced,
        this.onTetheredDeviceNotReachable,
        this.onTimeout,
        this.onNotLoggedIn,
        this.onInOfflineMode,
        this.onCheckPhone,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetErrorActionsMethod#onUnknownError() onUnknownError}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onUnknownError elements to set
   * @return A modified copy of {@code this} object
   */
  @SuppressWarnings("StringEquality")
  public final ImmutableSetErrorActionsMethod withOnUnknownError(Iterable<? extends Method> elements) {
    if (this.onUnknownError == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetErrorActionsMethod(
        this.queue,
        this.forced,
        this.onTetheredDeviceNotReachable,
        this.onTimeout,
        this.onNotLoggedIn,
        this.onInOfflineMode,
        this.onCheckPhone,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetErrorActionsMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetErrorActionsMethod
        && equalsByValue((ImmutableSetErrorActionsMethod) another);
  }

  private boolean equalsByValue(ImmutableSetErrorActionsMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && onTetheredDeviceNotReachable.equals(another.onTetheredDeviceNotReachable)
        && onTimeout.equals(another.onTimeout)
        && onNotLoggedIn.equals(another.onNotLoggedIn)
        && onInOfflineMode.equals(another.onInOfflineMode)
        && onCheckPhone.equals(another.onCheckPhone)
        && onUnknownError.equals(another.onUnknownError);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code onTetheredDeviceNotReachable}, {@code onTimeout}, {@code onNotLoggedIn}, {@code onInOfflineMode}, {@code onCheckPhone}, {@code onUnknownError}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + onTetheredDeviceNotReachable.hashCode();
    h += (h << 5) + onTimeout.hashCode();
    h += (h << 5) + onNotLoggedIn.hashCode();
    h += (h << 5) + onInOfflineMode.hashCode();
    h += (h << 5) + onCheckPhone.hashCode();
    h += (h << 5) + onUnknownError.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SetErrorActionsMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetErrorActionsMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", onTetheredDeviceNotReachable=" + onTetheredDeviceNotReachable
        + ", onTimeout=" + onTimeout
        + ", onNotLoggedIn=" + onNotLoggedIn
        + ", onInOfflineMode=" + onInOfflineMode
        + ", onCheckPhone=" + onCheckPhone
        + ", onUnknownError=" + onUnknownError
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SetErrorActionsMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetErrorActionsMethod instance
   */
  public static ImmutableSetErrorActionsMethod copyOf(SetErrorActionsMethod instance) {
    if (instance instanceof ImmutableSetErrorActionsMethod) {
      return (ImmutableSetErrorActionsMethod) instance;
    }
    return ImmutableSetErrorActionsMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetErrorActionsMethod ImmutableSetErrorActionsMethod}.
   * <pre>
   * ImmutableSetErrorActionsMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link SetErrorActionsMethod#queue() queue}
   *    .forced(Boolean) // optional {@link SetErrorActionsMethod#forced() forced}
   *    .addOnTetheredDeviceNotReachable|addAllOnTetheredDeviceNotReachable(CoreInterface.v1_0.Method) // {@link SetErrorActionsMethod#onTetheredDeviceNotReachable() onTetheredDeviceNotReachable} elements
   *    .addOnTimeout|addAllOnTimeout(CoreInterface.v1_0.Method) // {@link SetErrorActionsMethod#onTimeout() onTimeout} elements
   *    .addOnNotLoggedIn|addAllOnNotLoggedIn(CoreInterface.v1_0.Method) // {@link SetErrorActionsMethod#onNotLoggedIn() onNotLoggedIn} elements
   *    .addOnInOfflineMode|addAllOnInOfflineMode(CoreInterface.v1_0.Method) // {@link SetErrorActionsMethod#onInOfflineMode() onInOfflineMode} elements
   *    .addOnCheckPhone|addAllOnCheckPhone(CoreInterface.v1_0.Method) // {@link SetErrorActionsMethod#onCheckPhone() onCheckPhone} elements
   *    .addOnUnknownError|addAllOnUnknownError(CoreInterface.v1_0.Method) // {@link SetErrorActionsMethod#onUnknownError() onUnknownError} elements
   *    .build();
   * </pre>
   * @return A new ImmutableSetErrorActionsMethod builder
   */
  public static ImmutableSetErrorActionsMethod.Builder builder() {
    return new ImmutableSetErrorActionsMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetErrorActionsMethod ImmutableSetErrorActionsMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetErrorActionsMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long OPT_BIT_ON_TETHERED_DEVICE_NOT_REACHABLE = 0x1L;
    private static final long OPT_BIT_ON_TIMEOUT = 0x2L;
    private static final long OPT_BIT_ON_NOT_LOGGED_IN = 0x4L;
    private static final long OPT_BIT_ON_IN_OFFLINE_MODE = 0x8L;
    private static final long OPT_BIT_ON_CHECK_PHONE = 0x10L;
    private static final long OPT_BIT_ON_UNKNOWN_ERROR = 0x20L;
    private long initBits = 0x1L;
    private long optBits;

    private Queue queue;
    private Boolean forced;
    private List<Method> onTetheredDeviceNotReachable = new ArrayList<Method>();
    private List<Method> onTimeout = new ArrayList<Method>();
    private List<Method> onNotLoggedIn = new ArrayList<Method>();
    private List<Method> onInOfflineMode = new ArrayList<Method>();
    private List<Method> onCheckPhone = new ArrayList<Method>();
    private List<Method> onUnknownError = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Method) {
        Method instance = (Method) object;
        forced(instance.forced());
        queue(instance.queue());
        bits |= 0x1L | 0x2L;
      }
      if (object instanceof SetErrorActionsMethod) {
        SetErrorActionsMethod instance = (SetErrorActionsMethod) object;
        addAllOnInOfflineMode(instance.onInOfflineMode());
        addAllOnNotLoggedIn(instance.onNotLoggedIn());
        addAllOnTetheredDeviceNotReachable(instance.onTetheredDeviceNotReachable());
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        addAllOnTimeout(instance.onTimeout());
        addAllOnCheckPhone(instance.onCheckPhone());
        addAllOnUnknownError(instance.onUnknownError());
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
        }
      }
    }

    /**
     * Initializes the value for the {@link SetErrorActionsMethod#queue() queue} attribute.
     * @param queue The value for queue
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "queue")
    public final Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    /**
     * Initializes the value for the {@link SetErrorActionsMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Adds one element to {@link SetErrorActionsMethod#onTetheredDeviceNotReachable() onTetheredDeviceNotReachable} list.
     * @param element A onTetheredDeviceNotReachable element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnTetheredDeviceNotReachable(Method element) {
      this.onTetheredDeviceNotReachable.add(Objects.requireNonNull(element, "onTetheredDeviceNotReachable element"));
      optBits |= OPT_BIT_ON_TETHERED_DEVICE_NOT_REACHABLE;
      return this;
    }

    /**
     * Adds elements to {@link SetErrorActionsMethod#onTetheredDeviceNotReachable() onTetheredDeviceNotReachable} list.
     * @param elements An array of onTetheredDeviceNotReachable elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnTetheredDeviceNotReachable(Method... elements) {
      for (Method element : elements) {
        this.onTetheredDeviceNotReachable.add(Objects.requireNonNull(element, "onTetheredDeviceNotReachable element"));
      }
      optBits |= OPT_BIT_ON_TETHERED_DEVICE_NOT_REACHABLE;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SetErrorActionsMethod#onTetheredDeviceNotReachable() onTetheredDeviceNotReachable} list.
     * @param elements An iterable of onTetheredDeviceNotReachable elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onTetheredDeviceNotReachable")
    public final Builder onTetheredDeviceNotReachable(Iterable<? extends Method> elements) {
      this.onTetheredDeviceNotReachable.clear();
      return addAllOnTetheredDeviceNotReachable(elements);
    }

    /**
     * Adds elements to {@link SetErrorActionsMethod#onTetheredDeviceNotReachable() onTetheredDeviceNotReachable} list.
     * @param elements An iterable of onTetheredDeviceNotReachable elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnTetheredDeviceNotReachable(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onTetheredDeviceNotReachable.add(Objects.requireNonNull(element, "onTetheredDeviceNotReachable element"));
      }
      optBits |= OPT_BIT_ON_TETHERED_DEVICE_NOT_REACHABLE;
      return this;
    }

    /**
     * Adds one element to {@link SetErrorActionsMethod#onTimeout() onTimeout} list.
     * @param element A onTimeout element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnTimeout(Method element) {
      this.onTimeout.add(Objects.requireNonNull(element, "onTimeout element"));
      optBits |= OPT_BIT_ON_TIMEOUT;
      return this;
    }

    /**
     * Adds elements to {@link SetErrorActionsMethod#onTimeout() onTimeout} list.
     * @param elements An array of onTimeout elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnTimeout(Method... elements) {
      for (Method element : elements) {
        this.onTimeout.add(Objects.requireNonNull(element, "onTimeout element"));
      }
      optBits |= OPT_BIT_ON_TIMEOUT;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SetErrorActionsMethod#onTimeout() onTimeout} list.
     * @param elements An iterable of onTimeout elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onTimeout")
    public final Builder onTimeout(Iterable<? extends Method> elements) {
      this.onTimeout.clear();
      return addAllOnTimeout(elements);
    }

    /**
     * Adds elements to {@link SetErrorActionsMethod#onTimeout() onTimeout} list.
     * @param elements An iterable of onTimeout elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnTimeout(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onTimeout.add(Objects.requireNonNull(element, "onTimeout element"));
      }
      optBits |= OPT_BIT_ON_TIMEOUT;
      return this;
    }

    /**
     * Adds one element to {@link SetErrorActionsMethod#onNotLoggedIn() onNotLoggedIn} list.
     * @param element A onNotLoggedIn element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnNotLoggedIn(Method element) {
      this.onNotLoggedIn.add(Objects.requireNonNull(element, "onNotLoggedIn element"));
      optBits |= OPT_BIT_ON_NOT_LOGGED_IN;
      return this;
    }

    /**
     * Adds elements to {@link SetErrorActionsMethod#onNotLoggedIn() onNotLoggedIn} list.
     * @param elements An array of onNotLoggedIn elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnNotLoggedIn(Method... elements) {
      for (Method element : elements) {
        this.onNotLoggedIn.add(Objects.requireNonNull(element, "onNotLoggedIn element"));
      }
      optBits |= OPT_BIT_ON_NOT_LOGGED_IN;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SetErrorActionsMethod#onNotLoggedIn() onNotLoggedIn} list.
     * @param elements An iterable of onNotLoggedIn elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onNotLoggedIn")
    public final Builder onNotLoggedIn(Iterable<? extends Method> elements) {
      this.onNotLoggedIn.clear();
      return addAllOnNotLoggedIn(elements);
    }

    /**
     * Adds elements to {@link SetErrorActionsMethod#onNotLoggedIn() onNotLoggedIn} list.
     * @param elements An iterable of onNotLoggedIn elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnNotLoggedIn(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onNotLoggedIn.add(Objects.requireNonNull(element, "onNotLoggedIn element"));
      }
      optBits |= OPT_BIT_ON_NOT_LOGGED_IN;
      return this;
    }

    /**
     * Adds one element to {@link SetErrorActionsMethod#onInOfflineMode() onInOfflineMode} list.
     * @param element A onInOfflineMode element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnInOfflineMode(Method element) {
      this.onInOfflineMode.add(Objects.requireNonNull(element, "onInOfflineMode element"));
      optBits |= OPT_BIT_ON_IN_OFFLINE_MODE;
      return this;
    }

    /**
     * Adds elements to {@link SetErrorActionsMethod#onInOfflineMode() onInOfflineMode} list.
     * @param elements An array of onInOfflineMode elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnInOfflineMode(Method... elements) {
      for (Method element : elements) {
        this.onInOfflineMode.add(Objects.requireNonNull(element, "onInOfflineMode element"));
      }
      optBits |= OPT_BIT_ON_IN_OFFLINE_MODE;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SetErrorActionsMethod#onInOfflineMode() onInOfflineMode} list.
     * @param elements An iterable of onInOfflineMode elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onInOfflineMode")
    public final Builder onInOfflineMode(Iterable<? extends Method> elements) {
      this.onInOfflineMode.clear();
      return addAllOnInOfflineMode(elements);
    }

    /**
     * Adds elements to {@link SetErrorActionsMethod#onInOfflineMode() onInOfflineMode} list.
     * @param elements An iterable of onInOfflineMode elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnInOfflineMode(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onInOfflineMode.add(Objects.requireNonNull(element, "onInOfflineMode element"));
      }
      optBits |= OPT_BIT_ON_IN_OFFLINE_MODE;
      return this;
    }

    /**
     * Adds one element to {@link SetErrorActionsMethod#onCheckPhone() onCheckPhone} list.
     * @param element A onCheckPhone element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCheckPhone(Method element) {
      this.onCheckPhone.add(Objects.requireNonNull(element, "onCheckPhone element"));
      optBits |= OPT_BIT_ON_CHECK_PHONE;
      return this;
    }

    /**
     * Adds elements to {@link SetErrorActionsMethod#onCheckPhone() onCheckPhone} list.
     * @param elements An array of onCheckPhone elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCheckPhone(Method... elements) {
      for (Method element : elements) {
        this.onCheckPhone.add(Objects.requireNonNull(element, "onCheckPhone element"));
      }
      optBits |= OPT_BIT_ON_CHECK_PHONE;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SetErrorActionsMethod#onCheckPhone() onCheckPhone} list.
     * @param elements An iterable of onCheckPhone elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onCheckPhone")
    public final Builder onCheckPhone(Iterable<? extends Method> elements) {
      this.onCheckPhone.clear();
      return addAllOnCheckPhone(elements);
    }

    /**
     * Adds elements to {@link SetErrorActionsMethod#onCheckPhone() onCheckPhone} list.
     * @param elements An iterable of onCheckPhone elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnCheckPhone(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onCheckPhone.add(Objects.requireNonNull(element, "onCheckPhone element"));
      }
      optBits |= OPT_BIT_ON_CHECK_PHONE;
      return this;
    }

    /**
     * Adds one element to {@link SetErrorActionsMethod#onUnknownError() onUnknownError} list.
     * @param element A onUnknownError element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnUnknownError(Method element) {
      this.onUnknownError.add(Objects.requireNonNull(element, "onUnknownError element"));
      optBits |= OPT_BIT_ON_UNKNOWN_ERROR;
      return this;
    }

    /**
     * Adds elements to {@link SetErrorActionsMethod#onUnknownError() onUnknownError} list.
     * @param elements An array of onUnknownError elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnUnknownError(Method... elements) {
      for (Method element : elements) {
        this.onUnknownError.add(Objects.requireNonNull(element, "onUnknownError element"));
      }
      optBits |= OPT_BIT_ON_UNKNOWN_ERROR;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SetErrorActionsMethod#onUnknownError() onUnknownError} list.
     * @param elements An iterable of onUnknownError elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onUnknownError")
    public final Builder onUnknownError(Iterable<? extends Method> elements) {
      this.onUnknownError.clear();
      return addAllOnUnknownError(elements);
    }

    /**
     * Adds elements to {@link SetErrorActionsMethod#onUnknownError() onUnknownError} list.
     * @param elements An iterable of onUnknownError elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnUnknownError(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onUnknownError.add(Objects.requireNonNull(element, "onUnknownError element"));
      }
      optBits |= OPT_BIT_ON_UNKNOWN_ERROR;
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetErrorActionsMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetErrorActionsMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetErrorActionsMethod ImmutableSetErrorActionsMethod}.
     * @return An immutable instance of SetErrorActionsMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetErrorActionsMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetErrorActionsMethod(this);
    }

    private boolean onTetheredDeviceNotReachableIsSet() {
      return (optBits & OPT_BIT_ON_TETHERED_DEVICE_NOT_REACHABLE) != 0;
    }

    private boolean onTimeoutIsSet() {
      return (optBits & OPT_BIT_ON_TIMEOUT) != 0;
    }

    private boolean onNotLoggedInIsSet() {
      return (optBits & OPT_BIT_ON_NOT_LOGGED_IN) != 0;
    }

    private boolean onInOfflineModeIsSet() {
      return (optBits & OPT_BIT_ON_IN_OFFLINE_MODE) != 0;
    }

    private boolean onCheckPhoneIsSet() {
      return (optBits & OPT_BIT_ON_CHECK_PHONE) != 0;
    }

    private boolean onUnknownErrorIsSet() {
      return (optBits & OPT_BIT_ON_UNKNOWN_ERROR) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build SetErrorActionsMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Serialization stub used only by Jackson to deserialize into the immutable type.
   * @see #fromJson(Json)
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "SetErrorActionsMethod", generator = "Immutables")
  public static final class Json extends SetErrorActionsMethod {
    @JsonIgnore Queue _queue;

    @JsonIgnore boolean onTetheredDeviceNotReachableIsSet;
    @JsonIgnore boolean onTimeoutIsSet;
    @JsonIgnore boolean onNotLoggedInIsSet;
    @JsonIgnore boolean onInOfflineModeIsSet;
    @JsonIgnore boolean onCheckPhoneIsSet;
    @JsonIgnore boolean onUnknownErrorIsSet;

    @JsonIgnore Boolean _forced;
    @JsonIgnore List<Method> _onTetheredDeviceNotReachable = Collections.emptyList();
    @JsonIgnore List<Method> _onTimeout = Collections.emptyList();
    @JsonIgnore List<Method> _onNotLoggedIn = Collections.emptyList();
    @JsonIgnore List<Method> _onInOfflineMode = Collections.emptyList();
    @JsonIgnore List<Method> _onCheckPhone = Collections.emptyList();
    @JsonIgnore List<Method> _onUnknownError = Collections.emptyList();

    public Json() {
    }

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty("onTetheredDeviceNotReachable")
    public void setOnTetheredDeviceNotReachable(List<Method> onTetheredDeviceNotReachable) {
      this._onTetheredDeviceNotReachable = onTetheredDeviceNotReachable;
      this.onTetheredDeviceNotReachableIsSet = onTetheredDeviceNotReachable != null;
    }

    @JsonProperty("onTimeout")
    public void setOnTimeout(List<Method> onTimeout) {
      this._onTimeout = onTimeout;
      this.onTimeoutIsSet = onTimeout != null;
    }

    @JsonProperty("onNotLoggedIn")
    public void setOnNotLoggedIn(List<Method> onNotLoggedIn) {
      this._onNotLoggedIn = onNotLoggedIn;
      this.onNotLoggedInIsSet = onNotLoggedIn != null;
    }

    @JsonProperty("onInOfflineMode")
    public void setOnInOfflineMode(List<Method> onInOfflineMode) {
      this._onInOfflineMode = onInOfflineMode;
      this.onInOfflineModeIsSet = onInOfflineMode != null;
    }

    @JsonProperty("onCheckPhone")
    public void setOnCheckPhone(List<Method> onCheckPhone) {
      this._onCheckPhone = onCheckPhone;
      this.onCheckPhoneIsSet = onCheckPhone != null;
    }

    @JsonProperty("onUnknownError")
    public void setOnUnknownError(List<Method> onUnknownError) {
      this._onUnknownError = onUnknownError;
      this.onUnknownErrorIsSet = onUnknownError != null;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override public List<Method> onTetheredDeviceNotReachable() { throw new UnsupportedOperationException(); }
    @Override public List<Method> onTimeout() { throw new UnsupportedOperationException(); }
    @Override public List<Method> onNotLoggedIn() { throw new UnsupportedOperationException(); }
    @Override public List<Method> onInOfflineMode() { throw new UnsupportedOperationException(); }
    @Override public List<Method> onCheckPhone() { throw new UnsupportedOperationException(); }
    @Override public List<Method> onUnknownError() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated This creator is only used by a Jackson, DO NOT USE
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSetErrorActionsMethod fromJson(Json json) {
    ImmutableSetErrorActionsMethod.Builder builder = ImmutableSetErrorActionsMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json.onTetheredDeviceNotReachableIsSet) {
      builder.addAllOnTetheredDeviceNotReachable(json._onTetheredDeviceNotReachable);
    }
    if (json.onTimeoutIsSet) {
      builder.addAllOnTimeout(json._onTimeout);
    }
    if (json.onNotLoggedInIsSet) {
      builder.addAllOnNotLoggedIn(json._onNotLoggedIn);
    }
    if (json.onInOfflineModeIsSet) {
      builder.addAllOnInOfflineMode(json._onInOfflineMode);
    }
    if (json.onCheckPhoneIsSet) {
      builder.addAllOnCheckPhone(json._onCheckPhone);
    }
    if (json.onUnknownErrorIsSet) {
      builder.addAllOnUnknownError(json._onUnknownError);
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}
