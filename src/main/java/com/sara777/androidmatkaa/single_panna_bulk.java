/*
 * A screen that adds nothing to Activity's default behaviour.
 */
package com.sara777.androidmatkaa;

import android.app.Activity;

public class single_panna_bulk extends Activity {
}
