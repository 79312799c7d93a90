/*
 * Asks at once for every permission the manifest declares, then closes.
 */
package com.adsdk;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class RequestPermActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            String[] perms = getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions;
            // If nothing is declared or the lookup fails, the activity finishes right away.
            if (perms != null) {
                requestPermissions(perms, 1);
                return;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Grant results are ignored; the activity closes either way.
        finish();
    }
}
