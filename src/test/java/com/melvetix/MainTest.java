/*
 * Checks the main screen and its countdown. After login the screen shows the agent, hides the
 * logout row and lists the score table grouped by pet in a fixed order. The join button opens
 * ActivityOrderPackage. A zero-second event shows 00:00:00 and opens ActivityFinish. Fed by a
 * small HTTP server, TimerPresenterImpl reports 0 seconds for a count_down that is not a number or
 * is negative.
 */
package com.melvetix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvetix.feature.finish.view.ActivityFinish;
import com.melvetix.feature.order_package.ActivityOrderPackage;
import com.melvetix.feature.timer.presenter.TimerPresenterImpl;
import com.melvetix.feature.timer.view.TimerView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainTest extends AppTest {
    @Test
    public void showsAgentAndScoreTableInPetOrderAndOpensPackage() throws Exception {
        Activity main = login("DL002", false);
        assertEquals("Đại lý Thành Công", text(main, R.id.txtAgentName));
        assertEquals("DL002", text(main, R.id.txtAgentCode));
        // The logout row is hidden after this join login.
        assertEquals(View.GONE, main.findViewById(R.id.rlLayoutLogout).getVisibility());
        RecyclerView table = main.findViewById(R.id.rcvPoint);
        waitFor(() -> !texts(table, R.id.txtPetName).isEmpty());
        List<String> products = new ArrayList<>();
        List<String> points = new ArrayList<>();
        // Each group's rows are read while scrolled into view, so products and points line up
        // pairwise: Cám heo con scores 1.5 and Cám cá tra 0.5.
        groups(table, R.id.txtPetName, Arrays.asList("Heo", "Gà", "Vịt", "Bò", "Cá"), group -> {
            products.addAll(texts(group, R.id.txtProductName));
            points.addAll(texts(group, R.id.txtProductPoint));
        });
        assertEquals(Arrays.asList("Cám heo con", "Cám heo thịt", "Cám gà đẻ", "Cám vịt", "Cám bò sữa", "Cám cá tra"), products);
        assertEquals(Arrays.asList("1.5", "1.0", "2.0", "1.2", "2.5", "0.5"), points);

        main.findViewById(R.id.btnJoin).performClick();
        assertEquals(ActivityOrderPackage.class, next(main).getClass());
    }

    @Test
    public void countdownAtZeroOpensFinish() throws Exception {
        // Restarting the server with an event length of 0 means the countdown is already over when
        // the main screen asks for it.
        startServer(0);
        Activity main = login("DL001", false);
        // This waits for the main screen to start another screen on its own, with no tap.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("00:00:00", text(main, R.id.txtTimer));
        assertEquals(ActivityFinish.class, next(main).getClass());
    }

    @Test
    public void unparsableOrNegativeCountdownCountsAsZero() throws Exception {
        // An array lets the handler lambda read the current value, so the test can change it
        // between calls.
        String[] countDown = {"sắp hết"};
        // Binding to loopback on port 0 lets the system pick a free port, which the base URL then
        // uses.
        HttpServer timer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        timer.createContext("/", exchange -> {
            // Every path gets the same envelope: code 200 and a result whose count_down is the
            // current text, quoted as a JSON string.
            byte[] body = ("{\"code\":200,\"result\":{\"count_down\":\"" + countDown[0] + "\"}}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        timer.start();
        // Clients built after this point use this server instead of the one started before the
        // test.
        System.setProperty("melvetix.api", "http://127.0.0.1:" + timer.getAddress().getPort());
        // -1 marks "no answer yet", and waitFor looks for 0.
        long[] seconds = {-1};
        // Only getTimerSuccess records anything; loading and error calls are ignored.
        TimerView view = new TimerView() {
            public void showLoading() {
            }

            public void hideLoading() {
            }

            public void showError(String result) {
            }

            public void getTimerSuccess(long result) {
                seconds[0] = result;
            }
        };
        try {
            // The text is not a number, yet it must still yield 0 seconds.
            new TimerPresenterImpl(view).getTimer();
            waitFor(() -> seconds[0] == 0);
            // The reset keeps the second wait from passing on the first answer.
            seconds[0] = -1;
            // A negative count must come out as 0 as well.
            countDown[0] = "-5";
            new TimerPresenterImpl(view).getTimer();
            waitFor(() -> seconds[0] == 0);
        } finally {
            // Stopping in finally frees the port even when a wait times out.
            timer.stop(0);
        }
    }
}
