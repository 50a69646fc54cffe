package com.amazon.music.activity.views.alertv3.ui

import androidx.compose.runtime.Composer

// Closes the current replace group and two enclosing nodes.
fun Composer.endGroupsAndNodes() {
  // Order matters: the replace group must close before its enclosing nodes.
  endReplaceGroup()
  endNode()
  endNode()
}
