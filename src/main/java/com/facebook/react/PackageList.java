package com.facebook.react;

import com.facebook.react.shell.MainReactPackage;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The autolinking list that React Native's Gradle plugin generates for the app: the core package
 * (MainReactPackage) and one entry per React Native library the app links. The app links no library
 * package; its own native modules are added by MusicReactNativeHost.
 */
public class PackageList {

  public PackageList(ReactNativeHost reactNativeHost) {
  }

  /**
   * Each call builds a new mutable list, so a caller may add its own packages without changing
   * what later calls return.
   */
  public ArrayList<ReactPackage> getPackages() {
    return new ArrayList<>(Arrays.<ReactPackage>asList(
      new MainReactPackage()
    ));
  }
}
