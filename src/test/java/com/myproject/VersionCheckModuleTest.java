/*
 * Checks under Robolectric that VersionCheckModule exposes the installed app's version name and
 * code in its constants map, by setting both on the package info before building the module.
 */
package com.myproject;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import com.facebook.react.bridge.ReactApplicationContext;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class VersionCheckModuleTest {
  @Test
  public void givesInstalledVersion() {
    ReactApplicationContext context =
        new ReactApplicationContext(RuntimeEnvironment.getApplication());
    // The shadow returns its stored PackageInfo, so the field edits below change what the package
    // manager reports and must come before getConstants is called.
    PackageInfo info = Shadows.shadowOf(context.getPackageManager())
        .getInternalMutablePackageInfo(context.getPackageName());
    info.versionName = "1.2";
    info.versionCode = 3;
    Map<String, Object> constants = new VersionCheckModule(context).getConstants();
    assertEquals("1.2", constants.get("version"));
    // The literal 3 boxes to an Integer, so this passes only if versionCode is stored as an
    // Integer, not a Long or String.
    assertEquals(3, constants.get("versionCode"));
  }
}
