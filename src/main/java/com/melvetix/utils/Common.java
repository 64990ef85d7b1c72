/*
 * Static helpers for screens: hiding the keyboard, checking connectivity, building alert dialogs,
 * converting the colon-separated "dd:MM:yyyy HH:mm:ss" text to Date, timestamp or display strings,
 * and turning epoch values into Calendars. Each converter builds a new SimpleDateFormat in the
 * default locale and time zone and returns a fallback value when parsing fails.
 */
package com.melvetix.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Common {
    public static void hideSoftKeyboard(Context context) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The cast requires an Activity context; any other Context throws ClassCastException. With
        // no focused view nothing is hidden.
        View view = ((Activity) context).getCurrentFocus();
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network yields null and so false; a network that is still connecting already
        // counts as online.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    public static void showAlert(Context context) {
        AlertDialog.Builder builder = createBuilderInstance(context,
                "Thông báo !",
                "Vui lòng kiểm tra kết nối mạng để cập nhật thông tin.");
        // The empty listener still closes the dialog, since AlertDialog buttons dismiss it after
        // the click.
        builder.setPositiveButton("Xác nhận", (dialog, which) -> {
        });
        // Overrides the non-cancelable default set by createBuilderInstance, so it must follow
        // that call to let back or an outside tap close the alert.
        builder.setCancelable(true);
        builder.create().show();
    }

    private static AlertDialog.Builder createBuilderInstance(Context context, String title, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(content);
        return builder;
    }

    public static long convertTimestamp(String date) {
        // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
        // failing; for example, a day of 32 moves into the next month.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd:MM:yyyy HH:mm:ss",
                Locale.getDefault());
        // Failure returns 0, which cannot be told apart from the epoch itself; catching Exception
        // also covers a null input.
        long timeStamp = 0;
        try {
            Date mDate = simpleDateFormat.parse(date);
            timeStamp = mDate.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    public static Date convertDate(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd:MM:yyyy HH:mm:ss",
                Locale.getDefault());
        // Returns null when the text does not parse, so callers must check the result.
        Date mDate = null;
        try {
            mDate = simpleDateFormat.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mDate;
    }

    public static String convertDateArticle(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd:MM:yyyy HH:mm:ss",
                Locale.getDefault());
        Date mDate;
        String mDateString = "";
        try {
            mDate = simpleDateFormat.parse(date);
            mDateString = new SimpleDateFormat("HH:mm dd.MM.yyyy",
                    Locale.getDefault()).format(mDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mDateString;
    }

    public static String convertDateMarketPriceRecent(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd:MM:yyyy HH:mm:ss",
                Locale.getDefault());
        Date mDate;
        String mDateString = "";
        try {
            mDate = simpleDateFormat.parse(date);
            // The output has a leading space and parentheses, ready to be appended after other
            // text.
            mDateString = new SimpleDateFormat(" (dd/MM/yyyy)",
                    Locale.getDefault()).format(mDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mDateString;
    }

    public static String convertDateMarketPrice(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd:MM:yyyy HH:mm:ss",
                Locale.getDefault());
        Date mDate;
        String mDateString = "";
        try {
            mDate = simpleDateFormat.parse(date);
            mDateString = new SimpleDateFormat("dd.MM.yyyy",
                    Locale.getDefault()).format(mDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mDateString;
    }

    public static AlertDialog.Builder createBuilder(Context context, String title, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(content);
        return builder;
    }

    /**
     * Takes epoch seconds and multiplies by 1000 before setting the Calendar; for example, 1500 s
     * becomes 1,500,000 ms.
     */
    public static Calendar getDate(long seconds) {
        Calendar mCalendar = Calendar.getInstance();
        // Convert timestamp from seconds to milliseconds
        long mTimestamp = seconds * 1000;

        try {
            mCalendar.setTimeInMillis(mTimestamp);
        } catch (Exception e) {
            System.err.println("There's an error in the Date!");
        }
        return mCalendar;
    }

    /**
     * Same as getDate, but the input is already in milliseconds, so no scaling happens.
     */
    public static Calendar getDateRecent(long millis) {
        Calendar mCalendar = Calendar.getInstance();

        try {
            mCalendar.setTimeInMillis(millis);
        } catch (Exception e) {
            System.err.println("There's an error in the Date!");
        }
        return mCalendar;
    }
}
