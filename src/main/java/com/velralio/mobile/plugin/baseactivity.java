/*
 * Routes this activity's setup, service calls and activity launches through SimpleActivityHelper
 * before handing them to the parent workflow activity. Each helper call is keyed by the parent
 * activity's fully qualified class name. The helper's returned Intent or Context replaces the one
 * given to super.
 */
package com.velralio.mobile.plugin;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;

import com.velralio.globalhotel.activity.GlobalHotelOrderDetailOrderWorkflowActivity;
import com.velralio.mobile.plugin.utils.SimpleActivityHelper;

final public class baseactivity extends GlobalHotelOrderDetailOrderWorkflowActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and inflate factory are set before super.onCreate so that they are already in
        // place when the parent's onCreate runs.
        SimpleActivityHelper.onCreateSetTheme("com.velralio.globalhotel.activity.GlobalHotelOrderDetailOrderWorkflowActivity", this);
        SimpleActivityHelper.setCustomViewInflateFactory("com.velralio.globalhotel.activity.GlobalHotelOrderDetailOrderWorkflowActivity", this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The incoming newBase is never used; the base context comes entirely from the helper's
        // return value.
        super.attachBaseContext(SimpleActivityHelper
                .overrideAttachBaseContext("com.velralio.globalhotel.activity.GlobalHotelOrderDetailOrderWorkflowActivity"));
    }

    @Override
    public boolean bindService(Intent service, ServiceConnection conn, int flags) {
        // Only the Intent is swapped for the helper's result; conn and flags go to super
        // unchanged.
        return super.bindService(
                SimpleActivityHelper.overrideBindService(this, "com.velralio.globalhotel.activity.GlobalHotelOrderDetailOrderWorkflowActivity", service),
                conn, flags);
    }

    @Override
    public ComponentName startService(Intent service) {
        return super.startService(
                SimpleActivityHelper.overrideStartService(this, "com.velralio.globalhotel.activity.GlobalHotelOrderDetailOrderWorkflowActivity", service));
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // requestCode and options go both to the helper and unchanged to super; only the intent is
        // replaced.
        super.startActivityForResult(SimpleActivityHelper.overrideStartActivityForResult(this,
                "com.velralio.globalhotel.activity.GlobalHotelOrderDetailOrderWorkflowActivity", intent, requestCode, options),
                requestCode, options);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // The two-argument form passes null options to the helper.
        super.startActivityForResult(SimpleActivityHelper.overrideStartActivityForResult(this,
                "com.velralio.globalhotel.activity.GlobalHotelOrderDetailOrderWorkflowActivity", intent, requestCode, null), requestCode);
    }
    
    @Override
    public void finish() {
        // The stack entry is popped before super.finish runs.
        SimpleActivityHelper.popActivityStack("com.velralio.globalhotel.activity.GlobalHotelOrderDetailOrderWorkflowActivity", "com.velralio.android.globalhotel");
        super.finish();
    }
    
}
