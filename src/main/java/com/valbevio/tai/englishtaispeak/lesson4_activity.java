/*
 * Checks whether text-to-speech voice data is installed and, if it is, builds a speech engine for
 * this lesson screen. onCreate asks the platform's check activity, and onActivityResult either
 * creates the TextToSpeech engine with this activity as its init listener or opens the data
 * install screen. onInit reports the engine's start-up result in a toast. onStart sets the bundled
 * font on the speak view, and onDestroy shuts the engine down when one was made.
 */
package com.valbevio.tai.englishtaispeak;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

public class lesson4_activity extends Activity implements TextToSpeech.OnInitListener {

    private ImageButton speakButton;
    private TextView inputText;
    private TextView inputText2;
    private TextToSpeech tts;
    /**
     * Request code sent with the data check; onActivityResult acts only on a result carrying this
     * same value.
     */
    private int MY_DATA_CHECK_CODE = 0;
    private TextView speak;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lesson4_layout);

        Intent checkIntent = new Intent();
        checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
        // The answer comes back later through onActivityResult, so tts is still null when onCreate
        // returns.
        startActivityForResult(checkIntent, MY_DATA_CHECK_CODE);
    }


    //handling the check intent call
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == MY_DATA_CHECK_CODE) {
            if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
                // The engine starts asynchronously and later calls onInit on this activity with
                // its status.
                tts = new TextToSpeech(this, this); //Text-To-Speech engine initializing
            }
            else {
                Intent installIntent = new Intent();
                installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                // Started without a result, so nothing here builds the engine once installation
                // finishes.
                startActivity(installIntent);
            }
        }
    }

    @Override
    public void onInit(int status) {
        // A status that is neither SUCCESS nor ERROR shows no toast.
        if (status == TextToSpeech.SUCCESS) {
            Toast.makeText(this,
                    "Text-To-Speech engine is initialized", Toast.LENGTH_LONG).show();
        }
        else if (status == TextToSpeech.ERROR) {
            Toast.makeText(this,
                    "Error occurred while initializing Text-To-Speech engine", Toast.LENGTH_LONG).show();
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible, so the view lookup and the font load
        // repeat on every return to this screen.
        speak = findViewById(R.id.speak);

        Typeface fontnamkhone = Typeface.createFromAsset(getAssets(), "NamKhoneUnicode.ttf");
        speak.setTypeface(fontnamkhone);

    }

    @Override
    protected void onDestroy() {
        // The engine holds a connection to the speech service; tts stays null on the install path.
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }

}
