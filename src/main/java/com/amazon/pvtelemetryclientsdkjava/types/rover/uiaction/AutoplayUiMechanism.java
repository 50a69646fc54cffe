/*
 * Concrete UiMechanism subtype, and so a UiAction, with no own members.
 */
package com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction;

public class AutoplayUiMechanism extends UiMechanism {
}
