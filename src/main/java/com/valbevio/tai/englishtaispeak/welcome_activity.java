/*
 * Start menu with four lesson buttons. onCreate makes one MediaPlayer per lesson clip and adds
 * each to the players list. Each button's listener plays its own clip and then opens the matching
 * lesson screen. onDestroy releases the whole list.
 */
package com.valbevio.tai.englishtaispeak;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class welcome_activity extends ActionBarActivity {
    /** Every player that onCreate makes, released in onDestroy. */
    private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain button_lesson_1 to button_lesson_4, or the setOnClickListener
        // call on the missing button throws.
        setContentView(R.layout.welcome_layout);

        final Button lesson1=(Button) findViewById(R.id.button_lesson_1);
        final Button lesson2=(Button) findViewById(R.id.button_lesson_2);
        final Button lesson3=(Button) findViewById(R.id.button_lesson_3);
        final Button lesson4=(Button) findViewById(R.id.button_lesson_4);

        final MediaPlayer mp_lesson1 = MediaPlayer.create(this , R.raw.lesson1);
        final MediaPlayer mp_lesson2 = MediaPlayer.create(this , R.raw.lesson2);
        final MediaPlayer mp_lesson3 = MediaPlayer.create(this , R.raw.lesson3);
        final MediaPlayer mp_lesson4 = MediaPlayer.create(this , R.raw.lesson4);
        // Adding a lesson means adding its button, its player, its listener and its entry here, so
        // that onDestroy also releases the new player.
        Collections.addAll(players, mp_lesson1, mp_lesson2, mp_lesson3, mp_lesson4);

        lesson4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only onDestroy releases the player, and opening the lesson does not call it, so
                // the clip can keep playing after the lesson screen appears. A second tap while
                // the clip is still playing starts the lesson screen again without restarting the
                // sound.
                mp_lesson4.start();
                Intent intent=new Intent(welcome_activity.this,lesson4_activity.class);
                startActivity(intent );
            }
        });

        lesson3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp_lesson3.start();
                Intent intent=new Intent(welcome_activity.this,lesson3_activity.class);
                startActivity(intent );
            }
        });

        lesson2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp_lesson2.start();
                Intent intent=new Intent(welcome_activity.this,lesson2_activity.class);
                startActivity(intent );

            }
        });

        lesson1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp_lesson1.start();
                // The first button opens lesson_activity. The other three buttons open
                // lesson2_activity, lesson3_activity and lesson4_activity.
                Intent intent=new Intent(welcome_activity.this,lesson_activity.class);
                startActivity(intent );


            }
        });

    }

    @Override
    protected void onDestroy() {
        // The players hold native decoders, so they are released with the screen that made them.
        for (MediaPlayer player : players) {
            // A player that MediaPlayer.create could not make is null in the list and is skipped
            // here.
            if (player != null) {
                player.release();
            }
        }
        super.onDestroy();
    }


}
