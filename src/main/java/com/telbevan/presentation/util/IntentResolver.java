/*
 * Reports whether any installed activity can handle an intent by asking the PackageManager for
 * matches with no flags; an empty list means starting it would throw ActivityNotFoundException.
 */
package com.telbevan.presentation.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public class IntentResolver {

    public static boolean canResolveIntent(Activity activity, Intent intent) {
        PackageManager packageManager = activity.getPackageManager();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
        return activities.size() > 0 ;
    }
}
