// Stand-in for React Native's ReactActivityDelegate: loads a plain view group standing for the
// React root (tagged with the component it runs) and makes it the activity's content.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class ReactActivityDelegate {
  private final Activity activity;
  private final String mainComponentName;

  public ReactActivityDelegate(Activity activity, String mainComponentName) {
    this.activity = activity;
    this.mainComponentName = mainComponentName;
  }

  public void onCreate(Bundle savedInstanceState) {
    FrameLayout reactRoot = new FrameLayout(activity);
    // No JavaScript runs; React Native's delegate loads the app here.
    reactRoot.setTag(mainComponentName);
    activity.setContentView(reactRoot);
  }
}
