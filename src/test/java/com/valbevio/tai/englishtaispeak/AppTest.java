package com.valbevio.tai.englishtaispeak;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts the app from its launcher intent and follows its screens, as a phone does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Every player the app creates, in creation order. */
    final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void tellHostAboutClips() {
        // Robolectric's media player decodes no file: every clip is said to last a minute.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Opens the screen that the given one started last. */
    static Activity next(Activity from) throws Exception {
        return start(shadowOf(from).getNextStartedActivity());
    }

    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the lesson menu from the main screen's Welcome button. */
    static Activity lessonMenu() throws Exception {
        Activity main = launch();
        main.findViewById(R.id.button_welcome).performClick();
        return next(main);
    }

    /** Opens lesson n from the lesson menu; players holds only the lesson's own players then. */
    Activity lesson(int n) throws Exception {
        Activity menu = lessonMenu();
        view(menu, "button_lesson_" + n).performClick();
        players.clear();
        return next(menu);
    }

    static View view(Activity activity, String id) {
        return activity.findViewById(resource(id, "id"));
    }

    static int resource(String name, String type) {
        Context app = RuntimeEnvironment.getApplication();
        return app.getResources().getIdentifier(name, type, app.getPackageName());
    }

    /** The raw clips of the players that are playing. */
    List<Integer> playing() {
        return players.stream()
                .filter(player -> player.getState() == ShadowMediaPlayer.State.STARTED)
                .map(ShadowMediaPlayer::getSourceResId)
                .collect(Collectors.toList());
    }

    /** Opens the screen and destroys it, as leaving or rotating does: the players left unreleased. */
    int playersLeftAfterDestroy(Class<? extends Activity> screen) {
        players.clear();
        Robolectric.buildActivity(screen).setup().destroy();
        assertFalse(players.isEmpty());
        return (int) players.stream()
                .filter(player -> player.getState() != ShadowMediaPlayer.State.END)
                .count();
    }

    /** The asset that a text view's typeface came from. */
    static String font(View text) {
        return shadowOf(((TextView) text).getTypeface()).getFontDescription().getFamilyName();
    }
}
