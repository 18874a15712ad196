/*
 * Shows lesson three as nineteen text lines in a font loaded from assets, each with an image
 * button that plays one audio clip. onCreate sets the typeface on the text views, creates the clip
 * players and stores them in the players list. It then gives each of the nineteen b_en_l3 buttons
 * a listener that starts the player of the same number. Sixteen more players are created straight
 * into the list without a local name, so the list holds thirty-five in all. onDestroy releases
 * every non-null player in the list.
 */
package com.valbevio.tai.englishtaispeak;

import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * players is the only field. The views and the nineteen named players are onCreate locals, and the
 * players are also held here so onDestroy can reach them.
 */
public class lesson3_activity extends ActionBarActivity {
    /** Every player that onCreate makes, released in onDestroy. */
    private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lesson3_layout);
        // One Panglong Typeface object is applied to all nineteen t_ta_l3 views below.
        Typeface fontpanglong = Typeface.createFromAsset(getAssets(),"Panglong.ttf");
        Typeface.createFromAsset(getAssets(),"NamKhoneUnicode.ttf");
        // setContentView must run first so these ids resolve in lesson3_layout. An id missing from
        // the layout yields null, and the setTypeface call for it then throws.
        TextView text_ta_l3_1 = (TextView)findViewById(R.id.t_ta_l3_1);
        TextView text_ta_l3_2 = (TextView)findViewById(R.id.t_ta_l3_2);
        TextView text_ta_l3_3 = (TextView)findViewById(R.id.t_ta_l3_3);
        TextView text_ta_l3_4 = (TextView)findViewById(R.id.t_ta_l3_4);
        TextView text_ta_l3_5 = (TextView)findViewById(R.id.t_ta_l3_5);
        TextView text_ta_l3_6 = (TextView)findViewById(R.id.t_ta_l3_6);
        TextView text_ta_l3_7 = (TextView)findViewById(R.id.t_ta_l3_7);
        TextView text_ta_l3_8 = (TextView)findViewById(R.id.t_ta_l3_8);
        TextView text_ta_l3_9 = (TextView)findViewById(R.id.t_ta_l3_9);
        TextView text_ta_l3_10 = (TextView)findViewById(R.id.t_ta_l3_10);
        TextView text_ta_l3_11 = (TextView)findViewById(R.id.t_ta_l3_11);
        TextView text_ta_l3_12 = (TextView)findViewById(R.id.t_ta_l3_12);
        TextView text_ta_l3_13 = (TextView)findViewById(R.id.t_ta_l3_13);
        TextView text_ta_l3_14 = (TextView)findViewById(R.id.t_ta_l3_14);
        TextView text_ta_l3_15 = (TextView)findViewById(R.id.t_ta_l3_15);
        TextView text_ta_l3_16 = (TextView)findViewById(R.id.t_ta_l3_16);
        TextView text_ta_l3_17 = (TextView)findViewById(R.id.t_ta_l3_17);
        TextView text_ta_l3_18 = (TextView)findViewById(R.id.t_ta_l3_18);
        TextView text_ta_l3_19 = (TextView)findViewById(R.id.t_ta_l3_19);
        text_ta_l3_1.setTypeface(fontpanglong);
        text_ta_l3_2.setTypeface(fontpanglong);
        text_ta_l3_3.setTypeface(fontpanglong);
        text_ta_l3_4.setTypeface(fontpanglong);
        text_ta_l3_5.setTypeface(fontpanglong);
        text_ta_l3_6.setTypeface(fontpanglong);
        text_ta_l3_7.setTypeface(fontpanglong);
        text_ta_l3_8.setTypeface(fontpanglong);
        text_ta_l3_9.setTypeface(fontpanglong);
        text_ta_l3_10.setTypeface(fontpanglong);
        text_ta_l3_11.setTypeface(fontpanglong);
        text_ta_l3_12.setTypeface(fontpanglong);
        text_ta_l3_13.setTypeface(fontpanglong);
        text_ta_l3_14.setTypeface(fontpanglong);
        text_ta_l3_15.setTypeface(fontpanglong);
        text_ta_l3_16.setTypeface(fontpanglong);
        text_ta_l3_17.setTypeface(fontpanglong);
        text_ta_l3_18.setTypeface(fontpanglong);
        text_ta_l3_19.setTypeface(fontpanglong);


        // Declared final so each anonymous listener below can capture its player.
        // MediaPlayer.create prepares the clip synchronously and returns null if the resource
        // can't be opened.
        final MediaPlayer mp_en_l3_1 = MediaPlayer.create(this, R.raw.l3_1);
        final MediaPlayer mp_en_l3_2 = MediaPlayer.create(this, R.raw.l3_2);
        final MediaPlayer mp_en_l3_3 = MediaPlayer.create(this, R.raw.l3_3);
        final MediaPlayer mp_en_l3_4 = MediaPlayer.create(this, R.raw.l3_4);
        final MediaPlayer mp_en_l3_5 = MediaPlayer.create(this, R.raw.l3_5);
        final MediaPlayer mp_en_l3_6 = MediaPlayer.create(this, R.raw.l3_6);
        final MediaPlayer mp_en_l3_7 = MediaPlayer.create(this, R.raw.l3_7);
        final MediaPlayer mp_en_l3_8 = MediaPlayer.create(this, R.raw.l3_8);
        final MediaPlayer mp_en_l3_9 = MediaPlayer.create(this, R.raw.l3_9);
        final MediaPlayer mp_en_l3_10 = MediaPlayer.create(this, R.raw.l3_10);
        final MediaPlayer mp_en_l3_11 = MediaPlayer.create(this, R.raw.l3_11);
        final MediaPlayer mp_en_l3_12 = MediaPlayer.create(this, R.raw.l3_12);
        // Players 13 and 14 load the l2_13 and l2_14 clips, the same raw resources that
        // lesson2_activity plays for its own items 13 and 14.
        final MediaPlayer mp_en_l3_13 = MediaPlayer.create(this, R.raw.l2_13);
        final MediaPlayer mp_en_l3_14 = MediaPlayer.create(this, R.raw.l2_14);
        final MediaPlayer mp_en_l3_15 = MediaPlayer.create(this, R.raw.l3_15);
        final MediaPlayer mp_en_l3_16 = MediaPlayer.create(this, R.raw.l3_16);
        final MediaPlayer mp_en_l3_17 = MediaPlayer.create(this, R.raw.l3_17);
        final MediaPlayer mp_en_l3_18 = MediaPlayer.create(this, R.raw.l3_18);
        final MediaPlayer mp_en_l3_19 = MediaPlayer.create(this, R.raw.l3_19);
        // Adding the nineteen named players to the list is what lets onDestroy release them; any
        // player made in this class must join the list or it is never released.
        Collections.addAll(players, mp_en_l3_1, mp_en_l3_2, mp_en_l3_3, mp_en_l3_4, mp_en_l3_5,
                mp_en_l3_6, mp_en_l3_7, mp_en_l3_8, mp_en_l3_9, mp_en_l3_10, mp_en_l3_11,
                mp_en_l3_12, mp_en_l3_13, mp_en_l3_14, mp_en_l3_15, mp_en_l3_16, mp_en_l3_17,
                mp_en_l3_18, mp_en_l3_19);
        // These sixteen players are reachable only through the list, so the loop in onDestroy is
        // what releases them. Each create call makes an independent player. A resource that
        // appears more than once gets more than one prepared player: l2_11 is created twice here,
        // and l3_1 and l3_2 are also loaded by named players 1 and 2.
        players.add(MediaPlayer.create(this, R.raw.l3_20));
        players.add(MediaPlayer.create(this, R.raw.l2_11));
        players.add(MediaPlayer.create(this, R.raw.l3_1));
        players.add(MediaPlayer.create(this, R.raw.l3_2));
        players.add(MediaPlayer.create(this, R.raw.l2_3));
        players.add(MediaPlayer.create(this, R.raw.l2_4));
        players.add(MediaPlayer.create(this, R.raw.l2_5));
        players.add(MediaPlayer.create(this, R.raw.l2_6));
        players.add(MediaPlayer.create(this, R.raw.l2_7));
        players.add(MediaPlayer.create(this, R.raw.l2_8));
        players.add(MediaPlayer.create(this, R.raw.l2_9));
        players.add(MediaPlayer.create(this, R.raw.l2_10));
        players.add(MediaPlayer.create(this, R.raw.l2_11));
        players.add(MediaPlayer.create(this, R.raw.l2_12));
        players.add(MediaPlayer.create(this, R.raw.l2_13));
        players.add(MediaPlayer.create(this, R.raw.l2_14));

        // ib_en_l3_n is paired with mp_en_l3_n. Each id must name an ImageButton in
        // lesson3_layout, or the cast throws ClassCastException.
        ImageButton ib_en_l3_1 = (ImageButton)findViewById(R.id.b_en_l3_1);
        ImageButton ib_en_l3_2 = (ImageButton)findViewById(R.id.b_en_l3_2);
        ImageButton ib_en_l3_3 = (ImageButton)findViewById(R.id.b_en_l3_3);
        ImageButton ib_en_l3_4 = (ImageButton)findViewById(R.id.b_en_l3_4);
        ImageButton ib_en_l3_5 = (ImageButton)findViewById(R.id.b_en_l3_5);
        ImageButton ib_en_l3_6 = (ImageButton)findViewById(R.id.b_en_l3_6);
        ImageButton ib_en_l3_7 = (ImageButton)findViewById(R.id.b_en_l3_7);
        ImageButton ib_en_l3_8 = (ImageButton)findViewById(R.id.b_en_l3_8);
        ImageButton ib_en_l3_9 = (ImageButton)findViewById(R.id.b_en_l3_9);
        ImageButton ib_en_l3_10 = (ImageButton)findViewById(R.id.b_en_l3_10);
        ImageButton ib_en_l3_11 = (ImageButton)findViewById(R.id.b_en_l3_11);
        ImageButton ib_en_l3_12 = (ImageButton)findViewById(R.id.b_en_l3_12);
        ImageButton ib_en_l3_13 = (ImageButton)findViewById(R.id.b_en_l3_13);
        ImageButton ib_en_l3_14 = (ImageButton)findViewById(R.id.b_en_l3_14);
        ImageButton ib_en_l3_15 = (ImageButton)findViewById(R.id.b_en_l3_15);
        ImageButton ib_en_l3_16 = (ImageButton)findViewById(R.id.b_en_l3_16);
        ImageButton ib_en_l3_17 = (ImageButton)findViewById(R.id.b_en_l3_17);
        ImageButton ib_en_l3_18 = (ImageButton)findViewById(R.id.b_en_l3_18);
        ImageButton ib_en_l3_19 = (ImageButton)findViewById(R.id.b_en_l3_19);

        ImageButton ib_ta_l3_1 = (ImageButton)findViewById(R.id.b_ta_l3_1);
        // Listeners are attached from 19 down to 3, then 1 and 2. The order has no effect because
        // each listener captures only its own player.
        ib_en_l3_19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calling start on a player that is already playing has no effect, and on one that
                // has finished it replays from the beginning. Taps on the same button therefore
                // never overlap its clip, while different buttons can play together.
                mp_en_l3_19.start();
            }
        });

        ib_en_l3_18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp_en_l3_18.start();
            }
        });

        ib_en_l3_17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp_en_l3_17.start();
            }
        });

        ib_en_l3_16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp_en_l3_16.start();
            }
        });

        ib_en_l3_15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp_en_l3_15.start();
            }
        });

        ib_en_l3_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp_en_l3_14.start();
            }
        });

        ib_en_l3_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp_en_l3_13.start();
            }
        });

        ib_en_l3_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp_en_l3_12.start();
            }
        });

        ib_en_l3_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp_en_l3_11.start();
            }
        });

        ib_en_l3_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp_en_l3_10.start();
            }
        });

        ib_en_l3_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp_en_l3_9.start();
            }
        });

        ib_en_l3_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp_en_l3_8.start();
            }
        });

        ib_en_l3_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp_en_l3_7.start();
            }
        });

        ib_en_l3_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp_en_l3_6.start();
            }
        });

        ib_en_l3_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp_en_l3_5.start();
            }
        });

        ib_en_l3_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp_en_l3_4.start();
            }
        });

        ib_en_l3_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp_en_l3_3.start();
            }
        });

        ib_en_l3_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp_en_l3_1.start();
            }
        });

        ib_en_l3_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp_en_l3_2.start();
            }
        });


    }

    @Override
    protected void onDestroy() {
        // The players hold native decoders, so they are released with the screen that made them.
        for (MediaPlayer player : players) {
            // Both the named players and the sixteen list-only ones pass through here. A null left
            // by a failed create is skipped, since calling release on it would throw.
            if (player != null) {
                player.release();
            }
        }
        super.onDestroy();
    }
}
