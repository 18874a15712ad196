/*
 * Shows lesson two as fourteen text lines drawn in a font loaded from the app's assets, each
 * paired with a button that plays one bundled audio clip. onCreate applies the typeface and
 * creates one MediaPlayer per clip. It records all fourteen players in the players list and gives
 * each button a listener that starts its own player. Because every clip has a separate player,
 * different clips can sound at once. onDestroy walks the list and releases each non-null player
 * before the activity is torn down.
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
 * players is the only field. The text views, buttons and named players are onCreate locals that
 * the listeners capture, and the players are also kept here so they can be cleaned up.
 */
public class lesson2_activity extends ActionBarActivity {
    /** Every player that onCreate makes, released in onDestroy. */
    private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lesson2_layout);
        // One Typeface object is shared by all fourteen text views, so the font file is read once
        // per onCreate.
        final Typeface fontyunghkio = Typeface.createFromAsset(getAssets(),"yunghkio04.ttf");
        // setContentView must run first so these ids resolve in lesson2_layout. An id missing from
        // the layout makes findViewById return null, and the matching setTypeface call below then
        // throws.
        final TextView t2_1 = (TextView)findViewById(R.id.text_lesson2_1);
        final TextView t2_2 = (TextView)findViewById(R.id.text_lesson2_2);
        final TextView t2_3 = (TextView)findViewById(R.id.text_lesson2_3);
        final TextView t2_4 = (TextView)findViewById(R.id.text_lesson2_4);
        final TextView t2_5 = (TextView)findViewById(R.id.text_lesson2_5);
        final TextView t2_6 = (TextView)findViewById(R.id.text_lesson2_6);
        final TextView t2_7 = (TextView)findViewById(R.id.text_lesson2_7);
        final TextView t2_8 = (TextView)findViewById(R.id.text_lesson2_8);
        final TextView t2_9 = (TextView)findViewById(R.id.text_lesson2_9);
        final TextView t2_10 = (TextView)findViewById(R.id.text_lesson2_10);
        final TextView t2_11 = (TextView)findViewById(R.id.text_lesson2_11);
        final TextView t2_12 = (TextView)findViewById(R.id.text_lesson2_12);
        final TextView t2_13 = (TextView)findViewById(R.id.text_lesson2_13);
        final TextView t2_14 = (TextView)findViewById(R.id.text_lesson2_14);
        t2_1.setTypeface(fontyunghkio);
        t2_2.setTypeface(fontyunghkio);
        t2_3.setTypeface(fontyunghkio);
        t2_4.setTypeface(fontyunghkio);
        t2_5.setTypeface(fontyunghkio);
        t2_6.setTypeface(fontyunghkio);
        t2_7.setTypeface(fontyunghkio);
        t2_8.setTypeface(fontyunghkio);
        t2_9.setTypeface(fontyunghkio);
        t2_10.setTypeface(fontyunghkio);
        t2_11.setTypeface(fontyunghkio);
        t2_12.setTypeface(fontyunghkio);
        t2_13.setTypeface(fontyunghkio);
        t2_14.setTypeface(fontyunghkio);

        // MediaPlayer.create prepares each clip synchronously and returns null if the resource
        // can't be opened, so all fourteen players are ready before the screen appears; the null
        // check in onDestroy covers the failed case.
        MediaPlayer mp_lesson2_1 = MediaPlayer.create(this, R.raw.l2_1);
        MediaPlayer mp_lesson2_2 = MediaPlayer.create(this, R.raw.l2_2);
        MediaPlayer mp_lesson2_3 = MediaPlayer.create(this, R.raw.l2_3);
        MediaPlayer mp_lesson2_4 = MediaPlayer.create(this, R.raw.l2_4);
        MediaPlayer mp_lesson2_5 = MediaPlayer.create(this, R.raw.l2_5);
        MediaPlayer mp_lesson2_6 = MediaPlayer.create(this, R.raw.l2_6);
        MediaPlayer mp_lesson2_7 = MediaPlayer.create(this, R.raw.l2_7);
        MediaPlayer mp_lesson2_8 = MediaPlayer.create(this, R.raw.l2_8);
        MediaPlayer mp_lesson2_9 = MediaPlayer.create(this, R.raw.l2_9);
        MediaPlayer mp_lesson2_10 = MediaPlayer.create(this, R.raw.l2_10);
        MediaPlayer mp_lesson2_11 = MediaPlayer.create(this, R.raw.l2_11);
        MediaPlayer mp_lesson2_12 = MediaPlayer.create(this, R.raw.l2_12);
        MediaPlayer mp_lesson2_13 = MediaPlayer.create(this, R.raw.l2_13);
        MediaPlayer mp_lesson2_14 = MediaPlayer.create(this, R.raw.l2_14);
        // Joining this list is what lets onDestroy release a player; any new player made in this
        // class must be added here too, or it is never released.
        Collections.addAll(players, mp_lesson2_1, mp_lesson2_2, mp_lesson2_3, mp_lesson2_4,
                mp_lesson2_5, mp_lesson2_6, mp_lesson2_7, mp_lesson2_8, mp_lesson2_9,
                mp_lesson2_10, mp_lesson2_11, mp_lesson2_12, mp_lesson2_13, mp_lesson2_14);

        // Button n is paired with player n. The pairs below are wired from 14 down to 1, and the
        // order makes no difference because each listener captures only its own player.
        Button l2_1 = (Button)findViewById(R.id.button_lesson2_1);
        Button l2_2 = (Button)findViewById(R.id.button_lesson2_2);
        Button l2_3 = (Button)findViewById(R.id.button_lesson2_3);
        Button l2_4 = (Button)findViewById(R.id.button_lesson2_4);
        Button l2_5 = (Button)findViewById(R.id.button_lesson2_5);
        Button l2_6 = (Button)findViewById(R.id.button_lesson2_6);
        Button l2_7 = (Button)findViewById(R.id.button_lesson2_7);
        Button l2_8 = (Button)findViewById(R.id.button_lesson2_8);
        Button l2_9 = (Button)findViewById(R.id.button_lesson2_9);
        Button l2_10 = (Button)findViewById(R.id.button_lesson2_10);
        Button l2_11 = (Button)findViewById(R.id.button_lesson2_11);
        Button l2_12 = (Button)findViewById(R.id.button_lesson2_12);
        Button l2_13 = (Button)findViewById(R.id.button_lesson2_13);
        Button l2_14 = (Button)findViewById(R.id.button_lesson2_14);
        // Calling start on a player that is already playing has no effect, and on one that has
        // finished it plays again from the beginning, so repeated taps on one button never stack
        // its clip.
        l2_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp_lesson2_14.start();
            }
        });
        l2_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp_lesson2_13.start();
            }
        });
        l2_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp_lesson2_12.start();
            }
        });
        l2_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp_lesson2_11.start();
            }
        });
        l2_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp_lesson2_10.start();
            }
        });
        l2_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp_lesson2_9.start();
            }
        });
        l2_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp_lesson2_8.start();
            }
        });
        l2_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp_lesson2_7.start();
            }
        });
        l2_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp_lesson2_6.start();
            }
        });
        l2_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp_lesson2_5.start();
            }
        });
        l2_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp_lesson2_4.start();
            }
        });
        l2_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp_lesson2_3.start();
            }
        });
        l2_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp_lesson2_2.start();
            }
        });
        // The player locals are never reassigned after creation, which is what lets these
        // anonymous listeners capture them.
        l2_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp_lesson2_1.start();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The players hold native decoders, so they are released with the screen that made them.
        for (MediaPlayer player : players) {
            // create may have returned null for a clip, and calling release on null would throw.
            if (player != null) {
                player.release();
            }
        }
        super.onDestroy();
    }
}
