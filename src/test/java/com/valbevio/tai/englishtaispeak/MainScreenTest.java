/*
 * Checks the main screen's About dialog, options menu and Welcome button, and the lesson menu it
 * opens, using the shared launch and navigation helpers. Each toast is checked after the main
 * looper is idled, because dialog and menu handlers may post their work.
 */
package com.valbevio.tai.englishtaispeak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The main screen's About dialog, Settings item and Welcome button, and the lesson menu. */
public class MainScreenTest extends AppTest {

    @Test
    public void aboutDialogClosesOnNoAndToastsTheVersionOnYes() throws Exception {
        View about = launch().findViewById(R.id.button_about);

        about.performClick();
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(first.isShowing());
        // The dialog must carry the app's play icon and a non-empty message.
        assertEquals(R.drawable.ic_tai_play, shadowOf(first).getIconId());
        assertFalse(shadowOf(first).getMessage().toString().isEmpty());
        assertEquals("No", first.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        first.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(first.isShowing());
        // No only closes the dialog, and no toast is shown.
        assertEquals(0, ShadowToast.shownToastCount());

        about.performClick();
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        // A second click builds a new dialog rather than reshowing the first.
        assertNotSame(first, second);
        assertEquals("Yes", second.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        second.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(second.isShowing());
        assertEquals("English Speak Test Version-1.0t", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsItemToastsTheCreditAndOtherItemsGoToTheSuperclass() throws Exception {
        Activity main = launch();

        // clickMenuItem returns false for home, because the activity leaves it to its superclass,
        // and no toast appears.
        assertFalse(shadowOf(main).clickMenuItem(android.R.id.home));
        assertEquals(0, ShadowToast.shownToastCount());

        assertTrue(shadowOf(main).clickMenuItem(R.id.action_settings));
        ShadowLooper.idleMainLooper();
        assertEquals("Developed by Kim Norrel", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void welcomeButtonOpensTheLessonMenu() throws Exception {
        Activity menu = lessonMenu();
        assertEquals(welcome_activity.class, menu.getClass());
        for (int n = 1; n <= 4; n++) {
            assertTrue(view(menu, "button_lesson_" + n).isShown());
        }
    }

    @Test
    public void eachLessonButtonPlaysItsTitleAndOpensItsLesson() throws Exception {
        Activity menu = lessonMenu();
        Class<?>[] screens = {
            lesson_activity.class, lesson2_activity.class, lesson3_activity.class, lesson4_activity.class
        };
        // Players are not cleared between clicks and title clips keep playing, so playing() must
        // equal every title clicked so far, in order. For example, after the second click it is
        // [lesson1, lesson2].
        List<Integer> titles = new ArrayList<>();

        for (int n = 1; n <= 4; n++) {
            view(menu, "button_lesson_" + n).performClick();
            titles.add(resource("lesson" + n, "raw"));
            assertEquals(titles, playing());
            // next(menu) opens the screen from the menu's most recent start, which is the lesson
            // just clicked.
            assertEquals(screens[n - 1], next(menu).getClass());
        }
    }

    @Test
    public void lessonMenuReleasesItsPlayersWhenDestroyed() {
        assertEquals(0, playersLeftAfterDestroy(welcome_activity.class));
    }
}
