/*
 * Acts as the app's start screen. onCreate inflates the main layout and wires two buttons: one
 * opens an about dialog, and the other launches welcome_activity through an explicit Intent. The
 * about dialog comes from one AlertDialog.Builder that the click listener captures, so every tap
 * reconfigures that same builder before showing a new dialog. The options menu is inflated from
 * menu_main. onOptionsItemSelected answers the settings item with a toast and passes every other
 * item to the superclass.
 */
package com.valbevio.tai.englishtaispeak;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class MainActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Button welcomebtn = (Button)findViewById(R.id.button_welcome);
        // Created once per onCreate and shared by every tap on the about button; declared final so
        // the anonymous listener below can capture it.
        final AlertDialog.Builder aDlg = new AlertDialog.Builder(MainActivity.this);
        Button about = (Button)findViewById(R.id.button_about);
        about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builder setters overwrite earlier values, so each tap leaves the builder with
                // the same icon, message and buttons, and show then builds a fresh dialog from
                // them.
                aDlg.setIcon(R.drawable.ic_2);
                aDlg.setIcon(R.drawable.ic_tai_play);
                aDlg.setMessage("App \u101c\u1062\u1010\u103a\u1088\u1075\u1082\u1062\u1019\u103a\u1038\u1022\u102d\u1004\u103a\u1038\u1075\u101c\u102d\u1010\u103a\u1089 \u107d\u1030\u1088\u1076\u1030\u1004\u103a\u101e\u1062\u1004\u103a\u1088\u1078\u1062\u1086\u1038\u1011\u102f\u107c\u103a\u1038\u1075\u103b\u1031\u1083\u1087\u101d\u1035\u1004\u103a\u1038\u101e\u1085\u107c\u103a\u101d\u102e\n\u1022\u1085\u1015\u103a\u1038\u1022\u107c\u103a\u107c\u1086\u1089\u1081\u1035\u1010\u103a\u1038\u101d\u1086\u1089\u1015\u107c\u103a\u1010\u1030\u101d\u103a\u1078\u1062\u1019\u103a\u1038\u1019\u107c\u103a\u1038\u1078\u103d\u1004\u103a\u1087\u1011\u102f\u1075\u103a\u1087\u1078\u1082\u103a\u107c\u1086\u1075\u1030\u107a\u103a\u1038\u1076\u1083\u1088\u1081\u101d\u103a\u1038\u1010\u102f\u1075\u103a\u1089\u101e\u102d\u1015\u103a\u1087\u1010\u1085\u1019\u103a\u1088\u1015\u107c\u103a\u101a\u1030\u1087"
                        );
                // A null listener means No just dismisses the dialog without running any code.
                aDlg.setNegativeButton("No",null);
                aDlg.setPositiveButton("Yes",new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Yes only shows a long toast; no other state changes.
                        Toast.makeText(MainActivity.this,"English Speak Test Version-1.0t",Toast.LENGTH_LONG).show();
                    }
                });
                aDlg.show();
            }
        });

        welcomebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An explicit Intent needs welcome_activity declared in the manifest, or
                // startActivity throws.
                Intent intent = new Intent(MainActivity.this,welcome_activity.class);
                startActivity(intent);
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();
        // Starts as true because the settings branch consumes the click; only other items take the
        // superclass's answer.
        boolean result = true;
        if (id == R.id.action_settings) {
            Toast.makeText(this.getBaseContext(),"Developed by Kim Norrel",Toast.LENGTH_LONG).show();
        }
        else
        result = super.onOptionsItemSelected(item);
        return result;
    }

}
