/*
 * Checks the splash screen's timed routing: nothing starts until the main looper has been idled
 * for one second. Then the login screen starts and the splash finishes, or the main screen starts
 * once the stored login flag is set.
 */
package com.melvetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melvetix.feature.ActivitySplash;
import com.melvetix.feature.login.view.ActivityLogin;
import com.melvetix.feature.main.view.ActivityMain;
import com.melvetix.utils.Prefs;

import org.junit.Test;

import java.time.Duration;

public class SplashTest extends AppTest {
    @Test
    public void routesAfterOneSecondByLoginState() {
        ActivitySplash splash = start(ActivitySplash.class);
        // Peeking leaves the started intent in place, so the later get still finds it.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(ActivityLogin.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Prefs.setLogin(true);
        ActivitySplash loggedIn = start(ActivitySplash.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(ActivityMain.class.getName(), shadowOf(loggedIn).getNextStartedActivity().getComponent().getClassName());
    }
}
