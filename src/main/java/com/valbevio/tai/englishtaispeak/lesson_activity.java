/*
 * Lesson screen with nineteen numbered rows, each pairing a text view with a button that plays its
 * own audio clip. onCreate draws every text view in a font loaded from the app's assets. It then
 * makes one MediaPlayer per raw clip and gives each button a listener that starts the player with
 * the same number. Every player is also kept in the players list, so onDestroy can release them
 * all when the screen goes away.
 */
package com.valbevio.tai.englishtaispeak;

import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Row n uses text_lesson1_n, button_lesson1_n and raw clip l1_n for n from 1 to 19. Adding a row
 * means adding all three resources, a player, a typeface call, a listener and an entry in the
 * players list.
 */
public class lesson_activity extends ActionBarActivity {
    /** Every player that onCreate makes, released in onDestroy. */
    private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain all 38 ids looked up below. findViewById returns null for an id
        // it cannot find, and the setTypeface or setOnClickListener call on that view would then
        // throw.
        setContentView(R.layout.lesson1_layout);
        // One Typeface object is loaded once and shared by all nineteen text views, rather than
        // being read from the assets once per view.
        Typeface fontnamkhone = Typeface.createFromAsset(getAssets(), "NamKhoneUnicode.ttf");

        TextView t1_1 = (TextView) findViewById(R.id.text_lesson1_1);
        TextView t1_2 = (TextView) findViewById(R.id.text_lesson1_2);
        TextView t1_3 = (TextView) findViewById(R.id.text_lesson1_3);
        TextView t1_4 = (TextView) findViewById(R.id.text_lesson1_4);
        TextView t1_5 = (TextView) findViewById(R.id.text_lesson1_5);
        TextView t1_6 = (TextView) findViewById(R.id.text_lesson1_6);
        TextView t1_7 = (TextView) findViewById(R.id.text_lesson1_7);
        TextView t1_8 = (TextView) findViewById(R.id.text_lesson1_8);
        TextView t1_9 = (TextView) findViewById(R.id.text_lesson1_9);
        TextView t1_10 = (TextView) findViewById(R.id.text_lesson1_10);
        TextView t1_11 = (TextView) findViewById(R.id.text_lesson1_11);
        TextView t1_12 = (TextView) findViewById(R.id.text_lesson1_12);
        TextView t1_13 = (TextView) findViewById(R.id.text_lesson1_13);
        TextView t1_14 = (TextView) findViewById(R.id.text_lesson1_14);
        TextView t1_15 = (TextView) findViewById(R.id.text_lesson1_15);
        TextView t1_16 = (TextView) findViewById(R.id.text_lesson1_16);
        TextView t1_17 = (TextView) findViewById(R.id.text_lesson1_17);
        TextView t1_18 = (TextView) findViewById(R.id.text_lesson1_18);
        TextView t1_19 = (TextView) findViewById(R.id.text_lesson1_19);


        // The font is set in code because the layout alone cannot point a TextView at a font file
        // in assets.
        t1_1.setTypeface(fontnamkhone);
        t1_2.setTypeface(fontnamkhone);
        t1_3.setTypeface(fontnamkhone);
        t1_4.setTypeface(fontnamkhone);
        t1_5.setTypeface(fontnamkhone);
        t1_6.setTypeface(fontnamkhone);
        t1_7.setTypeface(fontnamkhone);
        t1_8.setTypeface(fontnamkhone);
        t1_9.setTypeface(fontnamkhone);
        t1_10.setTypeface(fontnamkhone);
        t1_11.setTypeface(fontnamkhone);
        t1_12.setTypeface(fontnamkhone);
        t1_13.setTypeface(fontnamkhone);
        t1_14.setTypeface(fontnamkhone);
        t1_15.setTypeface(fontnamkhone);
        t1_16.setTypeface(fontnamkhone);
        t1_17.setTypeface(fontnamkhone);
        t1_18.setTypeface(fontnamkhone);
        t1_19.setTypeface(fontnamkhone);

        // MediaPlayer.create both loads and prepares the clip, so a listener can call start() with
        // no prepare step. It returns null if the player cannot be made, which is why onDestroy
        // checks each list entry for null.
        final MediaPlayer mp_lesson1_1 = MediaPlayer.create(this , R.raw.l1_1);
        final MediaPlayer mp_lesson1_2 = MediaPlayer.create(this , R.raw.l1_2);
        final MediaPlayer mp_lesson1_3 = MediaPlayer.create(this , R.raw.l1_3);
        final MediaPlayer mp_lesson1_4= MediaPlayer.create(this , R.raw.l1_4);
        final MediaPlayer mp_lesson1_5 = MediaPlayer.create(this , R.raw.l1_5);
        final MediaPlayer mp_lesson1_6 = MediaPlayer.create(this , R.raw.l1_6);
        final MediaPlayer mp_lesson1_7 = MediaPlayer.create(this , R.raw.l1_7);
        final MediaPlayer mp_lesson1_8 = MediaPlayer.create(this , R.raw.l1_8);
        final MediaPlayer mp_lesson1_9 = MediaPlayer.create(this , R.raw.l1_9);
        final MediaPlayer mp_lesson1_10 = MediaPlayer.create(this , R.raw.l1_10);
        final MediaPlayer mp_lesson1_11 = MediaPlayer.create(this , R.raw.l1_11);
        final MediaPlayer mp_lesson1_12 = MediaPlayer.create(this , R.raw.l1_12);
        final MediaPlayer mp_lesson1_13= MediaPlayer.create(this , R.raw.l1_13);
        final MediaPlayer mp_lesson1_14 = MediaPlayer.create(this , R.raw.l1_14);
        final MediaPlayer mp_lesson1_15 = MediaPlayer.create(this , R.raw.l1_15);
        final MediaPlayer mp_lesson1_16 = MediaPlayer.create(this , R.raw.l1_16);
        final MediaPlayer mp_lesson1_17 = MediaPlayer.create(this , R.raw.l1_17);
        final MediaPlayer mp_lesson1_18 = MediaPlayer.create(this , R.raw.l1_18);
        final MediaPlayer mp_lesson1_19 = MediaPlayer.create(this , R.raw.l1_19);
        // The list gets the same nineteen references the listeners capture, so releasing the list
        // also releases every player a button can start. A player left out of this call would
        // never be released.
        Collections.addAll(players, mp_lesson1_1, mp_lesson1_2, mp_lesson1_3, mp_lesson1_4,
                mp_lesson1_5, mp_lesson1_6, mp_lesson1_7, mp_lesson1_8, mp_lesson1_9,
                mp_lesson1_10, mp_lesson1_11, mp_lesson1_12, mp_lesson1_13, mp_lesson1_14,
                mp_lesson1_15, mp_lesson1_16, mp_lesson1_17, mp_lesson1_18, mp_lesson1_19);

        // The players are declared final because the anonymous listeners below capture them as
        // local variables.
        final Button l1_1=(Button) findViewById(R.id.button_lesson1_1);
        final Button l1_2=(Button) findViewById(R.id.button_lesson1_2);
        final Button l1_3=(Button) findViewById(R.id.button_lesson1_3);
        final Button l1_4=(Button) findViewById(R.id.button_lesson1_4);
        final Button l1_5=(Button) findViewById(R.id.button_lesson1_5);
        final Button l1_6=(Button) findViewById(R.id.button_lesson1_6);
        final Button l1_7=(Button) findViewById(R.id.button_lesson1_7);
        final Button l1_8=(Button) findViewById(R.id.button_lesson1_8);
        final Button l1_9=(Button) findViewById(R.id.button_lesson1_9);
        final Button l1_10=(Button) findViewById(R.id.button_lesson1_10);
        final Button l1_11=(Button) findViewById(R.id.button_lesson1_11);
        final Button l1_12=(Button) findViewById(R.id.button_lesson1_12);
        final Button l1_13=(Button) findViewById(R.id.button_lesson1_13);
        final Button l1_14=(Button) findViewById(R.id.button_lesson1_14);
        final Button l1_15=(Button) findViewById(R.id.button_lesson1_15);
        final Button l1_16=(Button) findViewById(R.id.button_lesson1_16);
        final Button l1_17=(Button) findViewById(R.id.button_lesson1_17);
        final Button l1_18=(Button) findViewById(R.id.button_lesson1_18);
        final Button l1_19=(Button) findViewById(R.id.button_lesson1_19);

        // Listeners are attached from 19 down to 1. The order does not matter, because each
        // listener touches only its own button and its own player.
        l1_19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // start() on a player that is already playing does not restart it. Once the clip
                // has finished, start() plays it again from the beginning.
                mp_lesson1_19.start();
            }
        });
        // Each row has its own player, so clips from different rows can sound together. For
        // example, tapping button 18 and then button 19 plays both clips over each other.
        l1_18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp_lesson1_18.start();
            }
        });
        l1_17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp_lesson1_17.start();
            }
        });
        l1_16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp_lesson1_16.start();
            }
        });
        l1_15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp_lesson1_15.start();
            }
        });
        l1_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp_lesson1_14.start();
            }
        });
        l1_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp_lesson1_13.start();
            }
        });
        l1_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp_lesson1_12.start();
            }
        });
        l1_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp_lesson1_11.start();
            }
        });
        l1_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp_lesson1_10.start();
            }
        });
        l1_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp_lesson1_9.start();
            }
        });
        l1_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp_lesson1_8.start();
            }
        });
        l1_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp_lesson1_7.start();
            }
        });
        l1_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp_lesson1_6.start();
            }
        });
        l1_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp_lesson1_5.start();
            }
        });
        l1_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp_lesson1_4.start();
            }
        });
        l1_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp_lesson1_3.start();
            }
        });
        l1_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp_lesson1_2.start();
            }
        });
        // Button 1 follows the same pattern as every other row: one tap starts mp_lesson1_1 and
        // nothing else.
        l1_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp_lesson1_1.start();
            }
        });


    }

    /**
     * Ends the life of all nineteen players together with the screen; no player is stopped or
     * released before this point.
     */
    @Override
    protected void onDestroy() {
        // The players hold native decoders, so they are released with the screen that made them.
        for (MediaPlayer player : players) {
            // A null entry stands for a clip that MediaPlayer.create could not load. It is skipped
            // here so that the other players are still released.
            if (player != null) {
                // After release a player must not be started again. This only happens after the
                // listeners' screen is being destroyed, so no button on it can be tapped later.
                player.release();
            }
        }
        // The base class's onDestroy runs last, once every player has been released.
        super.onDestroy();
    }

}
