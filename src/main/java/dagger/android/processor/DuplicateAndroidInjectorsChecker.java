/*
 * Registers, through AutoService, a binding graph plugin whose body declares no members.
 */
package dagger.android.processor;

import com.google.auto.service.AutoService;

import dagger.spi.BindingGraphPlugin;

@AutoService(BindingGraphPlugin.class)
public final class DuplicateAndroidInjectorsChecker implements BindingGraphPlugin {}
