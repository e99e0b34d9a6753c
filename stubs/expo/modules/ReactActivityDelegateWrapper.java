// Stand-in for Expo's ReactActivityDelegateWrapper: a ReactActivityDelegate that hands what the
// activity asks of it on to the delegate it wraps.
package expo.modules;

import android.app.Activity;
import android.os.Bundle;
import com.facebook.react.ReactActivityDelegate;

public class ReactActivityDelegateWrapper extends ReactActivityDelegate {
  private final ReactActivityDelegate delegate;

  public ReactActivityDelegateWrapper(Activity activity, boolean isNewArchitectureEnabled, ReactActivityDelegate delegate) {
    super(activity, null);
    this.delegate = delegate;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Only forwards; Expo's wrapper also notifies its activity lifecycle listeners.
    delegate.onCreate(savedInstanceState);
  }
}
