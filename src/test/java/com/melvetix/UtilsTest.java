/*
 * Checks the date helpers of Common on one fixed time stamp and on one string of another layout,
 * and the keyboard helper on the login screen. Also checks that Prefs gives defaults before any
 * write and stores its values in the prefs_app shared preferences.
 */
package com.melvetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.gson.Gson;
import com.melvetix.app.MelvetixApplication;
import com.melvetix.feature.login.model.Login;
import com.melvetix.feature.login.view.ActivityLogin;
import com.melvetix.utils.Common;
import com.melvetix.utils.Prefs;

import org.junit.Test;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class UtilsTest extends AppTest {
    @Test
    public void convertsDatesAndHidesTheKeyboard() {
        // Day, month and year are separated by colons in this layout; the next test shows that a
        // string in another layout gives empty results.
        String date = "05:03:2026 14:07:09";
        // The expected value uses the default time zone, and the parsed values must match it for
        // the equalities to hold.
        long millis = new GregorianCalendar(2026, Calendar.MARCH, 5, 14, 7, 9).getTimeInMillis();
        assertEquals(millis, Common.convertTimestamp(date));
        assertEquals(millis, Common.convertDate(date).getTime());
        assertEquals("14:07 05.03.2026", Common.convertDateArticle(date));
        assertEquals(" (05/03/2026)", Common.convertDateMarketPriceRecent(date));
        assertEquals("05.03.2026", Common.convertDateMarketPrice(date));
        // getDate takes seconds and getDateRecent takes millis; millis holds whole seconds, so
        // dividing by 1000 loses nothing and both calls give the same time back.
        assertEquals(millis, Common.getDate(millis / 1000).getTimeInMillis());
        assertEquals(millis, Common.getDateRecent(millis).getTimeInMillis());

        ActivityLogin screen = start(ActivityLogin.class);
        EditText field = screen.findViewById(R.id.edtAgentCode);
        field.requestFocus();
        // Robolectric's activity reports the focused view that the test names.
        shadowOf(screen).setCurrentFocus(field);
        InputMethodManager keyboard = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown first so that the later assert proves the helper hid it.
        keyboard.showSoftInput(field, 0);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        Common.hideSoftKeyboard(screen);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void unparsableDatesGiveEmptyResults() {
        // Dashes and a missing seconds field break the expected layout, so each helper falls back
        // to 0, null or an empty string.
        String date = "2026-03-05 14:07";
        assertEquals(0, Common.convertTimestamp(date));
        assertNull(Common.convertDate(date));
        assertEquals("", Common.convertDateArticle(date));
        assertEquals("", Common.convertDateMarketPriceRecent(date));
        assertEquals("", Common.convertDateMarketPrice(date));
    }

    @Test
    public void prefsKeepTheirValuesInSharedPreferences() {
        assertTrue(MelvetixApplication.getInstance() != null);
        assertEquals("", Prefs.getDeviceToken());
        assertFalse(Prefs.isLogin());
        assertFalse(Prefs.getLoginType());
        // Nothing is stored yet: a missing token gives an empty string and a missing saved login
        // gives null.
        assertNull(Prefs.getLogin());

        Prefs.setDeviceToken("token-1");
        Prefs.setLogin(true);
        Prefs.setLoginType(true);
        // The saved Login comes back from storage with its snake_case JSON fields, read through
        // the getters.
        Prefs.setLogin(new Gson().fromJson("{\"id\":7,\"agent_name\":\"Đại lý An\",\"agent_code\":\"DL007\"}", Login.class));
        SharedPreferences stored = MelvetixApplication.getInstance().getSharedPreferences("prefs_app", Context.MODE_PRIVATE);
        assertEquals("token-1", stored.getString("device_token", null));
        assertTrue(stored.getBoolean("is_login", false));
        assertTrue(stored.getBoolean("login_type", false));
        Login login = Prefs.getLogin();
        assertEquals(7, login.getId());
        assertEquals("Đại lý An", login.getAgent_name());
        assertEquals("DL007", login.getAgent_code());
    }
}
