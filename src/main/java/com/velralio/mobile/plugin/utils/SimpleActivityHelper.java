/*
 * Redirects activity, service and view lookups so that a host activity runs as a named class. It
 * takes that class's declared theme, loads custom views through that class's loader and hands back
 * the application context. Each instance created is recorded in a shared stack keyed
 * "package/className". Explicit intents aimed at the named class are retargeted to the running
 * activity's own class. The entry in activityStack must be removed with popActivityStack using the
 * same package and class name.
 */
package com.velralio.mobile.plugin.utils;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedList;

final public class SimpleActivityHelper {

    /**
     * Newest entries are at the front. A name can occur more than once if several instances are
     * live.
     */
    static final LinkedList<String> activityStack = new LinkedList<>();

    public static void onCreateSetTheme(String className, Activity activity) {
        // Throws for a class not declared in the manifest, so the theme the activity already has
        // stays in place.
        try {
            activity.setTheme(activity.getPackageManager().getActivityInfo(new ComponentName(activity, className), 0).getThemeResource());
        } catch (PackageManager.NameNotFoundException e) {
            // undeclared parents keep the stub's theme
        }
        // Runs even when the lookup failed, so every call adds exactly one entry.
        activityStack.addFirst(activity.getPackageName() + "/" + className);
    }

    public static void setCustomViewInflateFactory(String className, Activity activity) {
        activity.getLayoutInflater().setFactory((name, context, attrs) -> {
            try {
                // Each tag name is treated as a fully qualified class name, loaded through
                // className's class loader and given a (Context, AttributeSet) constructor.
                return (View) Class.forName(className).getClassLoader().loadClass(name)
                        .getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
            } catch (ReflectiveOperationException e) {
                // Returning null makes the inflater fall back to its own handling, for example for
                // short tags like "TextView" that do not load as classes here.
                return null;
            }
        });
    }

    public static Context overrideAttachBaseContext(String className) {
        // className is not used, and the same application context is returned for every activity.
        return ActivityThread.currentApplication();
    }

    public static Intent overrideStartActivityForResult(Activity activity, String className, Intent intent,
            int requestCode, Bundle options) {
        // Only an explicit intent whose class equals className is copied and retargeted to the
        // caller's runtime class. For example, an intent for className starts activity.getClass()
        // instead, while an implicit or other intent is returned unchanged.
        return intent.getComponent() != null && intent.getComponent().getClassName().equals(className)
                ? new Intent(intent).setClass(activity, activity.getClass()) : intent;
    }

    public static Intent overrideStartService(Activity activity, String className, Intent service) {
        return overrideStartActivityForResult(activity, className, service, 0, null);
    }

    public static Intent overrideBindService(Activity activity, String className, Intent service) {
        return overrideStartActivityForResult(activity, className, service, 0, null);
    }

    public static void popActivityStack(String className, String packageName) {
        // Removes only the first matching entry, and a name that is not present is left without
        // error.
        activityStack.remove(packageName + "/" + className);
    }
}
