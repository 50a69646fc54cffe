/*
 * Lists the three states used for the ATC search UI.
 */
package com.amazon.music.activity.views.tastecollection

enum class AtcSearchUi { BROWSE, EXPANDED, RESULTS }
