package com.dalraria.myplane.activity;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's screens; a FragmentActivity so that screens can host fragments.
 */
public class BaseActivity extends FragmentActivity {
}
