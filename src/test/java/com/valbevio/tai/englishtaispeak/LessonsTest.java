/*
 * Runs each lesson screen through the shared navigation helpers and checks what its rows and its
 * speech setup do. lesson(n) opens lesson n from the menu and then clears the recorded players, so
 * playing() afterwards counts only players the lesson itself made. checkRows clicks the row
 * buttons in ascending order without letting any clip finish. Lesson 4's tests answer the
 * voice-data check with a pass or a fail and look at what the screen does next.
 */
package com.valbevio.tai.englishtaispeak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import java.util.List;
import java.util.function.IntFunction;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** Every row of lessons 1 to 3, and lesson 4's text-to-speech check. */
public class LessonsTest extends AppTest {

    /** Row n's text is drawn in the font, and a click on its button starts its clip alone. */
    private void checkRows(Activity lesson, int rows, String text, String font, String button,
            IntFunction<String> clip) {
        // Every clip is said to last a minute and no time passes, so earlier rows keep playing:
        // after the click on row n, n players are in STARTED. For example, row 3 must leave three
        // clips playing, one of them l1_3 in lesson 1.
        for (int n = 1; n <= rows; n++) {
            assertEquals(text + n, font, font(view(lesson, text + n)));
            view(lesson, button + n).performClick();
            List<Integer> playing = playing();
            assertEquals(button + n, n, playing.size());
            assertTrue(button + n, playing.contains(resource(clip.apply(n), "raw")));
        }
    }

    @Test
    public void lesson1RowsPlayTheirClips() throws Exception {
        checkRows(lesson(1), 19, "text_lesson1_", "NamKhoneUnicode.ttf", "button_lesson1_", n -> "l1_" + n);
    }

    @Test
    public void lesson2RowsPlayTheirClips() throws Exception {
        checkRows(lesson(2), 14, "text_lesson2_", "yunghkio04.ttf", "button_lesson2_", n -> "l2_" + n);
    }

    @Test
    public void lesson3RowsPlayTheirClipsAndRows13And14PlayLesson2s() throws Exception {
        // Rows 13 and 14 map to lesson 2's clips l2_13 and l2_14, and every other row maps to its
        // own l3_ clip. For example, row 12 maps to l3_12.
        checkRows(lesson(3), 19, "t_ta_l3_", "Panglong.ttf", "b_en_l3_",
                n -> (n == 13 || n == 14 ? "l2_" : "l3_") + n);
    }

    @Test
    public void lessons1To3ReleaseTheirPlayersWhenDestroyed() {
        // Each screen is built directly rather than opened from the menu, and the helper fails if
        // the screen made no player.
        assertEquals(0, playersLeftAfterDestroy(lesson_activity.class));
        assertEquals(0, playersLeftAfterDestroy(lesson2_activity.class));
        assertEquals(0, playersLeftAfterDestroy(lesson3_activity.class));
    }

    @Test
    public void lesson4CreatesTheEngineWhenTheVoiceDataCheckPasses() throws Exception {
        Activity lesson = lesson(4);
        assertEquals("NamKhoneUnicode.ttf", font(view(lesson, "speak")));
        // On creation, lesson 4 starts the voice-data check for a result, and this reads that
        // pending request.
        IntentForResult check = shadowOf(lesson).getNextStartedActivityForResult();
        assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, check.intent.getAction());

        // A pass with empty result data makes the screen create a TextToSpeech, and the test takes
        // its init listener.
        shadowOf(lesson).receiveResult(check.intent, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, new Intent());
        TextToSpeech.OnInitListener engine =
                shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener();
        engine.onInit(TextToSpeech.SUCCESS);
        // The main looper is idled so that any toast the listener queued is shown before the
        // check.
        ShadowLooper.idleMainLooper();
        assertEquals("Text-To-Speech engine is initialized", ShadowToast.getTextOfLatestToast());
        // The same listener is called again with ERROR, and it must replace the toast with the
        // error text.
        engine.onInit(TextToSpeech.ERROR);
        ShadowLooper.idleMainLooper();
        assertEquals("Error occurred while initializing Text-To-Speech engine", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lesson4InstallsVoiceDataWhenTheCheckFails() throws Exception {
        Activity lesson = lesson(4);
        IntentForResult check = shadowOf(lesson).getNextStartedActivityForResult();

        shadowOf(lesson).receiveResult(check.intent, TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL, new Intent());
        assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, shadowOf(lesson).getNextStartedActivity().getAction());
        // A fail only starts the install action, and no TextToSpeech engine is created.
        assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance());
    }
}
