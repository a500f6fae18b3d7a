/*
 * Reads a "url" entry from the meta-data of the component that launched this activity and, when
 * one is found, opens it through a shared VIEW intent that names this package as the application
 * id, then finishes.
 */
package com.velrolia.reader;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import android.util.Log;

public class ReaderLauncher extends Activity {
    /**
     * Static and reused, so data, category and extras set on one launch are still present on the
     * next.
     */
    private static Intent mTarget = new Intent(Intent.ACTION_VIEW);
    static{
        mTarget.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        String url = null;
        try {
            ActivityInfo inf = getPackageManager().getActivityInfo(getIntent().getComponent(), PackageManager.GET_META_DATA);
            Log.i("ReaderLauncher","Getting inf =="+inf);
            Log.i("ReaderLauncher","Getting inf.metaData =="+inf.metaData);
            url = inf.metaData.getString("url");
            Log.i("ReaderLauncher","Getting url =="+url);

        } catch (Exception e) {
            // A null metaData or any lookup failure lands here and leaves url null, so nothing is
            // launched.
            Log.e("ReaderLauncher", "Getting URL failed", e);
        }

        if (url != null) {
            mTarget.setData(Uri.parse(url));
            mTarget.addCategory(Intent.CATEGORY_BROWSABLE);
            mTarget.putExtra(Browser.EXTRA_APPLICATION_ID, getPackageName());
            // setFlags replaces the NEW_TASK flag set in the static block instead of adding to it.
            mTarget.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            startActivity(mTarget);
        }
        // Reached whether or not a URL was found, so this activity shows no screen of its own.
        finish();
    }
}
