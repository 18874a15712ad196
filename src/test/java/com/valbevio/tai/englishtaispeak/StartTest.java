/*
 * Launches the app from its launcher intent and checks the main screen: its support action bar is
 * showing, the Welcome and About buttons exist, and the toolbar's menu has the Settings item.
 */
package com.valbevio.tai.englishtaispeak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.Toolbar;
import org.junit.Test;

/** Starts the app; the README's start command runs it. */
public class StartTest extends AppTest {

    @Test
    public void launcherIntentOpensMainActivityUnderItsActionBar() throws Exception {
        MainActivity main = (MainActivity) launch();

        assertTrue(main.getSupportActionBar().isShowing());
        assertNotNull(main.findViewById(R.id.button_welcome));
        assertNotNull(main.findViewById(R.id.button_about));
        // The toolbar is found by appcompat's action_bar id, and its menu holds the options items.
        Toolbar bar = (Toolbar) main.findViewById(android.support.v7.appcompat.R.id.action_bar);
        assertEquals("Settings", bar.getMenu().findItem(R.id.action_settings).getTitle().toString());
    }
}
