// Stand-in for React Native's DefaultNewArchitectureEntryPoint: nothing loads the new architecture
// here, so fabric stays off.
package com.facebook.react.defaults

object DefaultNewArchitectureEntryPoint {
  /**
   * Fixed at false; in React Native, load() can set it true.
   */
  val fabricEnabled: Boolean = false
}
