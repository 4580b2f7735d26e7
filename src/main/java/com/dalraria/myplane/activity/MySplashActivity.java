/*
 * Displays the game_layout content view on creation, with no setup beyond BaseActivity's onCreate.
 */
package com.dalraria.myplane.activity;

import android.os.Bundle;

import com.dalraria.myplane.R;

public class MySplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_layout);
    }
}
