/*
 * Uncaught-exception handler that turns the throwable's stack trace into text and prints it to
 * standard error. It then starts the activity class given to the constructor, passing the trace as
 * extras, and ends the process.
 */
package com.melvetix.app;

import android.content.Context;
import android.content.Intent;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class MyExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Context mContext;
    private final Class<?> myActivityClass;

    public MyExceptionHandler(Context context, Class<?> c) {
        mContext = context;
        myActivityClass = c;
    }

    public void uncaughtException(Thread thread, Throwable exception) {
        final Writer result = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(result);
        exception.printStackTrace(printWriter);

        System.err.println(result);
        Intent intent = new Intent(mContext, myActivityClass);

        String errorReport = result.toString();

        // Both extras carry the same trace text; the one keyed "uncaughtException" adds an
        // "Exception is: " prefix.
        intent.putExtra("uncaughtException", "Exception is: " + errorReport);
        intent.putExtra("stacktrace", errorReport);
        // The activity is started before the process is killed, so the new activity is the one
        // left to show the report.
        mContext.startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
