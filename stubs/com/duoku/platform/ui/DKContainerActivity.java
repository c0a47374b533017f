// Stand-in for the Duoku SDK's login screen (a sign-in service that no registry serves).
package com.duoku.platform.ui;

import android.app.Activity;

public class DKContainerActivity extends Activity {
}
