// Stand-in for the Duoku SDK's pay center screen (a pay service that no registry serves).
package com.duoku.platform.ui;

import android.app.Activity;

public class DKPaycenterActivity extends Activity {
}
