// Stand-in for the outside print SDK's print-plugin manager screen (com.hp.mss.hpprint is not
// served): it opens Android's own print-service settings, where the installed print plugins are
// listed and switched on, and closes itself.
package com.hp.mss.hpprint.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

public class PrintPluginManagerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(Settings.ACTION_PRINT_SETTINGS);
        // A device with no print settings screen has nothing to show.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
        finish();
    }
}
