/*
 * Robolectric tests check three things: that every generated resource id maps back to its type and
 * entry name, that the installed package matches the build constants, and that the launch intent
 * opens MainActivity with the app theme. Both tests share one application context.
 */
package com.calvatix.rsgo;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context app = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdOfRIsPackagedUnderItsTypeAndNameAndTheBuildIsInstalled() throws Exception {
    // Each nested class of R is one resource type, and its simple name must equal that type's
    // resource type name.
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // The fields are static, so they are read with a null instance.
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), app.getResources().getResourceTypeName(id));
        assertEquals(field.getName(), app.getResources().getResourceEntryName(id));
      }
    }
    var info = app.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
  }

  @Test
  public void theLauncherStartsMainActivityInAppTheme() {
    var launch = app.getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    // setup() drives the activity through its create, start and resume steps, so onCreate and its
    // setTheme call have run.
    var activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    var primary = new TypedValue();
    // Passing true resolves references, so data holds the final color value and not a resource id.
    activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, true);
    assertEquals(activity.getColor(R.color.colorPrimary), primary.data);
  }
}
