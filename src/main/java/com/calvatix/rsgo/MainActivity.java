/*
 * Switches to the app's theme before the activity's window is created.
 */
package com.calvatix.rsgo;

import android.app.Activity;
import android.os.Bundle;

/** Launcher activity: started in the splash theme, it runs in the app's theme. */
public class MainActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // This must run before super.onCreate, because the window and its decor take the theme that is
    // current at that point.
    setTheme(R.style.AppTheme);
    super.onCreate(savedInstanceState);
  }
}
