/*
 * A screen that adds nothing to Activity's default behaviour.
 */
package com.sara777.androidmatkaa;

import android.app.Activity;

public class group_jodi extends Activity {
}
