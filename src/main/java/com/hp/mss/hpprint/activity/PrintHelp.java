/*
 * Shows a help screen whose text link opens the plugin manager activity, and whose action-bar Up
 * arrow closes the screen.
 */
package com.hp.mss.hpprint.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.hp.mss.hpprint.R;

/**
 *
 * Displays help instructions for supporting printing.
 *
 */
public class PrintHelp extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_help);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so the Up arrow is
        // enabled only when one exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // This lookup must come after setContentView, since the view exists only once the layout
        // is inflated.
        TextView textView = (TextView)findViewById(R.id.print_help_activity_msg_1_link);
        textView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(PrintHelp.this, PrintPluginManagerActivity.class);
                        startActivity(intent);
                    }
                }
        );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Up arrow arrives as android.R.id.home; finishing returns to whatever activity is
        // beneath on the back stack.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
