/*
 * Exposes this app's version name and version code to React Native JavaScript as constants of the
 * native module named by getName.
 */
package com.myproject;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import java.util.HashMap;
import java.util.Map;

public class VersionCheckModule extends ReactContextBaseJavaModule {

  public VersionCheckModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    // JavaScript looks the module up by this name, so renaming it breaks callers.
    return "VersionCheck";
  }

  @Override
  public Map<String, Object> getConstants() {
    final PackageManager pm = getReactApplicationContext().getPackageManager();
    String version = null;
    int versionCode = 0;
    Map<String, Object> map = null;

    PackageInfo pInfo = null;
    try {
      // Flags 0 requests only the basic package fields.
      pInfo = pm.getPackageInfo(getReactApplicationContext().getPackageName(), 0);
      version = pInfo.versionName;
      versionCode = pInfo.versionCode;

      // The map is built only after both fields are read, so a failed lookup leaves it null and
      // null is returned.
      map = new HashMap<>();
      map.put("version", version);
      map.put("versionCode", versionCode);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }

    return map;
  }
}
