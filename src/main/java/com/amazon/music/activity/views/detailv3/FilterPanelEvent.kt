/*
 * Defines every input the filter panel can receive: opening, choosing an option, observed focus,
 * template binding, exit completion, dismissal and two timeouts. Because the interface is sealed,
 * a when over these events can cover each case without an else branch.
 */
package com.amazon.music.activity.views.detailv3

internal sealed interface FilterPanelEvent {
    data object OpenPanel : FilterPanelEvent
    data class SelectOption(val optionIndex: Int) : FilterPanelEvent
    data class FocusObserved(val target: FilterRestoreTarget) : FilterPanelEvent
    data class TemplateBound(val widgetAvailable: Boolean) : FilterPanelEvent
    data object PanelExitComplete : FilterPanelEvent
    data class Dismiss(val widgetAvailable: Boolean) : FilterPanelEvent
    data object LockTimeout : FilterPanelEvent
    data object RestoreTimeout : FilterPanelEvent
}
