/*
 * Logs in in trial mode, opens the package and order screens on top of the main screen, and drives
 * the confirmation dialog of the logout layout. The negative button only dismisses the dialog,
 * while the positive one finishes all three screens and starts the login screen.
 */
package com.melvetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import com.melvetix.feature.login.view.ActivityLogin;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class TrialLogoutTest extends AppTest {
    @Test
    public void confirmingClosesEveryOpenScreenAndOpensLogin() throws Exception {
        Activity main = login("DL001", true);
        assertEquals(View.VISIBLE, main.findViewById(R.id.rlLayoutLogout).getVisibility());
        main.findViewById(R.id.btnJoin).performClick();
        Activity orderPackage = next(main);
        orderPackage.findViewById(R.id.btnConfirm).performClick();
        Activity order = next(orderPackage);

        order.findViewById(R.id.rlLayoutLogout).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bạn có chắc chắn muốn kết thúc chơi thử không?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs the work that the click posts, such as the dismissal, before
        // the state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing() || orderPackage.isFinishing() || order.isFinishing());

        order.findViewById(R.id.rlLayoutLogout).performClick();
        // Trial logout finishes the main, package and order screens and opens the login screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Finishing is checked on every screen of the stack, not only on the one that showed the
        // dialog.
        assertTrue(main.isFinishing() && orderPackage.isFinishing() && order.isFinishing());
        assertEquals(ActivityLogin.class, next(order).getClass());
    }
}
