// Stand-in for the host app's order-workflow screen.
package com.velralio.globalhotel.activity;

public class GlobalHotelOrderDetailOrderWorkflowActivity extends android.app.Activity {
}
