/*
 * Checks that an exception nobody catches, thrown on a background thread after a screen has
 * started, makes the crash handler start ActivitySplash with the trace in two extras. A
 * SecurityManager that allows everything except exit is set only around the crashing thread. It is
 * removed in finally, so the JVM survives and later tests run without it.
 */
package com.melvetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melvetix.feature.ActivitySplash;
import com.melvetix.feature.login.view.ActivityLogin;

import org.junit.Test;

import java.security.Permission;

public class CrashHandlerTest extends AppTest {
    @Test
    public void uncaughtExceptionReopensTheSplashWithTheTrace() throws Exception {
        ActivityLogin screen = start(ActivityLogin.class);
        // MyExceptionHandler ends the process with System.exit: keep it from ending the test JVM.
        System.setSecurityManager(new SecurityManager() {
            // Every permission is allowed, so only the exit is refused and the handler's other
            // work goes ahead.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                // Refusing the exit ends the handler on the worker thread instead of ending the
                // JVM.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            Thread worker = new Thread(() -> {
                throw new IllegalStateException("hỏng");
            });
            worker.start();
            // The handler runs on the dying thread before it ends, so after join the started
            // intent is there to read.
            worker.join();
        } finally {
            System.setSecurityManager(null);
        }
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivitySplash.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("stacktrace").startsWith("java.lang.IllegalStateException: hỏng"));
        // The uncaughtException extra is the stacktrace extra with an "Exception is: " prefix.
        assertEquals("Exception is: " + intent.getStringExtra("stacktrace"), intent.getStringExtra("uncaughtException"));
    }
}
