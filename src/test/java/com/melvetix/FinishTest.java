/*
 * Checks the finish screen after DL001 places a non-trial order. The screen shows the totals, has
 * cleared the stored login, and on back closes both itself and the main screen opened at login.
 */
package com.melvetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.melvetix.feature.finish.view.ActivityFinish;
import com.melvetix.utils.Prefs;

import org.junit.Test;

public class FinishTest extends AppTest {
    @Test
    public void showsTotalsClearsLoginAndBackClosesEveryScreen() throws Exception {
        Activity main = login("DL001", false);
        // Arguments are id/quantity pairs: 2 tonnes of id 1 and 1 tonne of id 4. The screen
        // reports this as 3 tonnes worth 7.0 points.
        order(1, false, 1, 2, 4, 1);
        ActivityFinish finish = start(ActivityFinish.class);
        waitFor(() -> !text(finish, R.id.txtQuantity).isEmpty());
        assertEquals("3 Tấn = 7.0 điểm", text(finish, R.id.txtQuantity));
        assertFalse(Prefs.isLogin());

        finish.onBackPressed();
        // Running the looper lets anything posted by back reach the other screens before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(finish.isFinishing());
        assertTrue(main.isFinishing());
    }
}
