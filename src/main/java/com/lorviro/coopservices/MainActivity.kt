package com.lorviro.coopservices

import android.os.Build
import android.os.Bundle
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate
import expo.modules.ReactActivityDelegateWrapper
import expo.modules.splashscreen.SplashScreenManager

class MainActivity : ReactActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    // Registered before super.onCreate, so the splash screen is tied to this activity before React
    // content is created.
    SplashScreenManager.registerOnActivity(this)
    // The saved state is deliberately not restored
    // With a null bundle, super treats every launch as fresh, even after process recreation.
    super.onCreate(null)
  }

  override fun getMainComponentName(): String = "main"

  /**
   * Returns the instance of the [ReactActivityDelegate], wrapped for Expo modules.
   */
  override fun createReactActivityDelegate(): ReactActivityDelegate {
    return ReactActivityDelegateWrapper(
      this,
      false,
      object : DefaultReactActivityDelegate(
        this,
        mainComponentName,
        DefaultNewArchitectureEntryPoint.fabricEnabled
      ) {})
  }

  // Android back button moves the app to the background instead of finishing it
  override fun invokeDefaultOnBackPressed() {
    // R is API 30. From API 31 the platform's default back handling already sends a root
    // activity's task to the background.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
      // With false, the move succeeds only when this is the task's root activity; otherwise it
      // returns false.
      if (!moveTaskToBack(false)) {
        // fall back to the default behaviour if the task cannot be moved to the back
        super.invokeDefaultOnBackPressed()
      }
      return
    }

    // for API levels 31 and above, simply delegate to super
    super.invokeDefaultOnBackPressed()
  }
}
