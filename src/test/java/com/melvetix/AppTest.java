package com.melvetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melvetix.feature.bill_order.model.Order;
import com.melvetix.feature.bill_order.model.OrderRequest;
import com.melvetix.feature.login.view.ActivityLogin;
import com.melvetix.retrofit.NetworkClient;
import com.melvetix.stubs.ApiServer;
import com.melvetix.stubs.AppStart;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Runs the app's screens under Robolectric against the API server stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        startServer(-1);
    }

    /** Restarts the stand-in with an event of the given length, in seconds. */
    protected void startServer(long eventSeconds) throws Exception {
        if (server != null) {
            server.stop();
        }
        server = new ApiServer(eventSeconds);
        System.setProperty("melvetix.api", server.getBaseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** Runs the main looper, where the API's answers arrive, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    protected static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Starts the activity that the given one asked for, as Android would. */
    protected static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return AppStart.start(intent);
    }

    /** Logs in through the login screen and returns the main screen that it opens. */
    protected static Activity login(String agentCode, boolean trial) throws Exception {
        ActivityLogin login = start(ActivityLogin.class);
        tapLogin(login, agentCode, trial);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login);
    }

    /** Types the agent code and the event code SK2026 and taps Chơi thử for a trial, else Tham gia. */
    protected static void tapLogin(ActivityLogin login, String agentCode, boolean trial) {
        ((TextView) login.findViewById(R.id.edtAgentCode)).setText(agentCode);
        ((TextView) login.findViewById(R.id.edtEventCode)).setText("SK2026");
        login.findViewById(trial ? R.id.btnTest : R.id.btnJoin).performClick();
    }

    /** Whether the screen's loading indicator shows. */
    protected static boolean loading(View root) {
        if (root instanceof ProgressBar) {
            return root.getVisibility() == View.VISIBLE;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (loading(((ViewGroup) root).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Places an order through the app's API client: product id, quantity, product id, ... */
    protected static void order(int agentId, boolean trial, int... productAndQuantity) {
        List<Order> items = new ArrayList<>();
        for (int i = 0; i < productAndQuantity.length; i += 2) {
            Order item = new Order();
            item.setConversion_score_id(productAndQuantity[i]);
            item.setQuantity(productAndQuantity[i + 1]);
            items.add(item);
        }
        OrderRequest request = new OrderRequest();
        request.setAuction_information_id(agentId);
        request.setIs_trial(trial);
        request.setOrder_items(items);
        assertEquals(200, NetworkClient.newInstance().getRetrofitService().doOrder(request).blockingFirst().getCode());
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Every view with this id under root, in layout order. */
    protected static List<TextView> views(View root, int id) {
        List<TextView> views = new ArrayList<>();
        if (root.getId() == id) {
            views.add((TextView) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                views.addAll(views(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return views;
    }

    /**
     * Scrolls down the view that scrolls this list, as a finger would, until a view with this id and
     * text shows on the screen, and returns it.
     */
    protected static TextView scrollTo(View list, int id, String text) {
        View scroller = list;
        while (scroller != null && !scroller.canScrollVertically(1)) {
            scroller = scroller.getParent() instanceof View ? (View) scroller.getParent() : null;
        }
        for (int i = 0; i < 50; i++) {
            for (TextView view : views(list, id)) {
                if (view.getText().toString().equals(text) && view.getGlobalVisibleRect(new Rect())) {
                    return view;
                }
            }
            if (scroller == null) {
                break;
            }
            scroller.scrollBy(0, 100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("not on the screen: " + text);
    }

    /**
     * Scrolls down through the list to each of these group names in turn, checks that each is the
     * list's next row, and reads that row while it shows.
     */
    protected static void groups(RecyclerView list, int id, List<String> names, Consumer<View> read) {
        for (int i = 0; i < names.size(); i++) {
            View row = (View) scrollTo(list, id, names.get(i)).getParent();
            assertEquals(names.get(i), i, list.getChildAdapterPosition(row));
            read.accept(row);
        }
    }

    protected static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        for (TextView view : views(root, id)) {
            texts.add(view.getText().toString());
        }
        return texts;
    }
}
