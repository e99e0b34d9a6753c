/*
 * Robolectric tests that start MainActivity the way the launcher would, then check its content,
 * manifest entry, recreation and Back handling. Every test goes through launch, which resolves the
 * package's launch intent, confirms that it targets MainActivity, and runs the activity up to
 * resumed. The stubs make the React root a plain tagged view and let SplashScreenManager keep the
 * registered activity, so both can be read back directly.
 */
package com.lorviro.coopservices

import android.app.Fragment
import android.os.Build
import android.widget.FrameLayout
import expo.modules.splashscreen.SplashScreenManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

  private fun launch(): ActivityController<MainActivity> {
    val context = RuntimeEnvironment.getApplication()
    // The !! fails the test if the manifest gives the package no launcher entry.
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    assertEquals(MainActivity::class.java.name, intent.component!!.className)
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
  }

  @Test
  fun launchShowsReactRootForMainUnderTheSplash() {
    val activity = launch().get()
    val content = activity.findViewById<FrameLayout>(android.R.id.content)!!
    // The stub delegate tags its root with the component name, so "main" shows which component the
    // activity asked for.
    assertEquals("main", content.getChildAt(0).tag)
    assertSame(activity, SplashScreenManager.activity)
    val info = activity.packageManager.getActivityInfo(activity.componentName, 0)
    assertEquals(R.style.Theme_App_SplashScreen, info.themeResource)
    assertEquals(activity.getString(R.string.app_name), info.loadLabel(activity.packageManager))
    assertEquals(R.mipmap.ic_launcher, info.iconResource)
  }

  @Test
  fun recreationDoesNotRestoreSavedState() {
    val controller = launch()
    // A framework fragment acts as saved state: had savedInstanceState reached super.onCreate, the
    // FragmentManager would restore it after recreate.
    controller.get().fragmentManager.beginTransaction().add(Fragment(), "held").commitNow()
    controller.recreate()
    assertNull(controller.get().fragmentManager.findFragmentByTag("held"))
  }

  @Test
  fun backOnApi30MovesTaskBackOrFallsBackToDefault() {
    val sdk = Build.VERSION.SDK_INT
    // SDK_INT is static final, so it is set to R (30) by reflection; the finally block restores it
    // so later tests in the same process see the real level.
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.R)
    try {
      val root = launch().get()
      root.onBackPressed()
      assertFalse(root.isFinishing)
      assertTrue(shadowOf(root).isTaskMovedToBack)

      val notRoot = launch().get()
      // Once it is no longer the task root, the second activity takes the default path, which
      // finishes it.
      shadowOf(notRoot).setIsTaskRoot(false)
      notRoot.onBackPressed()
      assertTrue(notRoot.isFinishing)
    } finally {
      ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
    }
  }

  @Test
  fun backOnApi31AndAboveRunsDefault() {
    // SDK_INT stays at the runner's level here; this test does not force it.
    val activity = launch().get()
    activity.onBackPressed()
    assertTrue(activity.isFinishing)
  }
}
