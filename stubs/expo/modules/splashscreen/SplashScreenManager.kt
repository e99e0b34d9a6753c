// Stand-in for Expo's SplashScreenManager: ties the splash screen to the activity that shows it,
// and changes no theme: the activity stays on the splash theme its manifest gives it.
package expo.modules.splashscreen

import android.app.Activity

object SplashScreenManager {
  var activity: Activity? = null
    private set

  fun registerOnActivity(activity: Activity) {
    // Only records it; Expo's version installs the splash screen.
    this.activity = activity
  }
}
