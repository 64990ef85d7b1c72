/*
 * Drives the login screen against the local ApiServer. Join and trial both open ActivityMain and
 * store the agent and the login type in Prefs. A screen destroyed before its answer arrives
 * changes neither Prefs nor navigation. Missing fields or no network stop the tap with a toast or
 * an alert and no loading. A refused agent code or an unreachable server ends with loading hidden
 * and an error toast.
 */
package com.melvetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.melvetix.feature.login.view.ActivityLogin;
import com.melvetix.feature.main.view.ActivityMain;
import com.melvetix.utils.Prefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {
    @Test
    public void joinAndTrialOpenMainAndStoreTheAgent() throws Exception {
        // After DL002 joins, Prefs marks a login, the login type is false for join, and the stored
        // agent has id 2.
        assertEquals(ActivityMain.class, login("DL002", false).getClass());
        assertTrue(Prefs.isLogin());
        assertFalse(Prefs.getLoginType());
        assertEquals("Đại lý Thành Công", Prefs.getLogin().getAgent_name());
        assertEquals(2, Prefs.getLogin().getId());

        // Logging in again as a trial replaces the stored agent and sets the type to true.
        login("DL003", true);
        assertTrue(Prefs.getLoginType());
        assertEquals("DL003", Prefs.getLogin().getAgent_code());

        // A login screen left while its request runs opens nothing when the answer comes.
        ActivityController<ActivityLogin> left = Robolectric.buildActivity(ActivityLogin.class).setup();
        tapLogin(left.get(), "DL001", false);
        // The screen is destroyed before its answer can arrive. The sleep lets the response come
        // back, and idle delivers it.
        left.pause().stop().destroy();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(left.get()).peekNextStartedActivity());
        // Prefs still holds DL003, so the late DL001 answer was not stored.
        assertEquals("DL003", Prefs.getLogin().getAgent_code());
    }

    @Test
    public void emptyFieldOrOfflineSendsNoRequest() {
        ActivityLogin login = start(ActivityLogin.class);
        ((TextView) login.findViewById(R.id.edtAgentCode)).setText("DL001");
        // Only the agent code is filled, so the empty event code blocks the request.
        login.findViewById(R.id.btnJoin).performClick();
        assertEquals("Vui lòng nhập thông tin mã đại lý và mã sự kiên để tham gia đấu giá!", ShadowToast.getTextOfLatestToast());
        assertFalse(loading(login.getWindow().getDecorView()));

        ((TextView) login.findViewById(R.id.edtEventCode)).setText("SK2026");
        ConnectivityManager connectivity = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the trial tap shows an alert instead of calling the server.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        login.findViewById(R.id.btnTest).performClick();
        assertEquals("Vui lòng kiểm tra kết nối mạng để cập nhật thông tin.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(loading(login.getWindow().getDecorView()));
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void loadingShowsDuringTheCallAndErrorsShowTheirMessage() throws Exception {
        // The test starts marked as logged in, to see a failed login clear that flag.
        Prefs.setLogin(true);
        ActivityLogin login = start(ActivityLogin.class);
        tapLogin(login, "DL009", false);
        // Loading is visible right after the tap, while the request is in flight.
        assertTrue(loading(login.getWindow().getDecorView()));
        // DL009 is refused. The tap ends with this toast, loading hidden and the login flag
        // cleared.
        waitFor(() -> "Mã đại lý không đúng".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loading(login.getWindow().getDecorView()));
        assertFalse(Prefs.isLogin());

        // The fields still hold DL009 and SK2026, so this tap sends a request that cannot connect.
        server.stop();
        login.findViewById(R.id.btnJoin).performClick();
        waitFor(() -> "Không thể kết nối đến máy chủ.\nVui lòng thử lại sau!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loading(login.getWindow().getDecorView()));
        assertNull(shadowOf(login).peekNextStartedActivity());
    }
}
