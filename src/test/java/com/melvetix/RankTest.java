/*
 * Places orders for three agents, one of them only in trial mode, and checks the rank screen for
 * the logged-in agent. Rows are numbered by score, with the agent's own row in red; after the
 * stored login type is switched to trial, the list holds only the trial order.
 */
package com.melvetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.melvetix.feature.rank.view.ActivityRank;
import com.melvetix.utils.Prefs;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RankTest extends AppTest {
    @Test
    public void ranksByScoreWithTheOwnRowRed() throws Exception {
        order(1, false, 1, 2);
        order(2, false, 4, 5);
        // Agent 3 orders only in trial mode, so it is missing from the normal ranking and is the
        // only row of the trial ranking.
        order(3, true, 1, 9);
        login("DL001", false);
        ActivityRank rank = start(ActivityRank.class);
        View list = rank.findViewById(R.id.rcvRank);
        waitFor(() -> !texts(list, R.id.txtName).isEmpty());
        assertEquals(Arrays.asList("1. ", "2. "), texts(list, R.id.txtRankId));
        assertEquals(Arrays.asList("Đại lý Thành Công", "Đại lý Minh Phát"), texts(list, R.id.txtName));
        assertEquals(Arrays.asList("10.0", "5.0"), texts(list, R.id.txtQuantity));
        List<TextView> names = views(list, R.id.txtName);
        assertEquals(Color.BLACK, names.get(0).getCurrentTextColor());
        assertEquals(rank.getResources().getColor(R.color.red), names.get(1).getCurrentTextColor());
        rank.findViewById(R.id.rlLayoutBack).performClick();
        assertTrue(rank.isFinishing());

        // Switching the login type makes the next rank screen ask for trial orders.
        Prefs.setLoginType(true);
        ActivityRank trial = start(ActivityRank.class);
        waitFor(() -> !texts(trial.findViewById(R.id.rcvRank), R.id.txtName).isEmpty());
        assertEquals(Collections.singletonList("Đại lý Hòa Bình"), texts(trial.findViewById(R.id.rcvRank), R.id.txtName));
    }
}
