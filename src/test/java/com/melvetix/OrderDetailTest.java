/*
 * Drives the order detail screen against orders placed beforehand. The first test checks the
 * totals line, the lines grouped by pet and each line's figures, then checks that back leaves the
 * screen open while the rank button moves on. The second follows the order-more loop: the detail
 * screen closes, an extra order is confirmed through a dialog, and the detail screen comes back
 * with totals that include both orders.
 */
package com.melvetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.melvetix.feature.bill_order.view.ActivityBillOrder;
import com.melvetix.feature.dialog.DialogOrderDetail;
import com.melvetix.feature.order_detail.view.ActivityBillOrderDetail;
import com.melvetix.feature.rank.view.ActivityRank;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class OrderDetailTest extends AppTest {
    @Test
    public void showsLinesGroupedByPetWithTotals() throws Exception {
        login("DL001", false);
        // This order has three lines whose quantities 2, 1 and 3 add to the 6 tonnes checked
        // below, and whose scores 5.0, 1.5 and 3.0 add to the 9.5 points.
        order(1, false, 3, 1, 1, 2, 5, 3);
        ActivityBillOrderDetail detail = start(ActivityBillOrderDetail.class);
        // The totals arrive after the screen starts, so the field is awaited first; without this
        // wait the asserts could read an empty text.
        waitFor(() -> !text(detail, R.id.txtScore).isEmpty());
        assertEquals("6 Tấn = 9.5 điểm", text(detail, R.id.txtScore));
        View list = detail.findViewById(R.id.rcvBillOrder);
        assertEquals(Arrays.asList("Bò", "Heo"), texts(list, R.id.txtProductGroup));
        assertEquals(Arrays.asList("Cám bò sữa", "Cám heo con", "Cám heo thịt"), texts(list, R.id.txtProductId));
        assertEquals(Arrays.asList("2", "1", "3"), texts(list, R.id.txtProductNumber));
        assertEquals(Arrays.asList("5.0", "1.5", "3.0"), texts(list, R.id.txtProductScore));

        detail.onBackPressed();
        // Back leaves this screen running rather than finishing it.
        assertFalse(detail.isFinishing());
        detail.findViewById(R.id.btnRank).performClick();
        assertEquals(ActivityRank.class, next(detail).getClass());
    }

    @Test
    public void orderMoreAddsToTheOrderAndBackReturnsToTheDetail() throws Exception {
        login("DL001", false);
        order(1, false, 4, 1);
        ActivityBillOrderDetail detail = start(ActivityBillOrderDetail.class);
        waitFor(() -> !text(detail, R.id.txtScore).isEmpty());
        detail.findViewById(R.id.btnOrderMore).performClick();
        // Ordering more finishes the detail screen, so returning to it later means a new instance,
        // as the last asserts show.
        assertTrue(detail.isFinishing());
        Activity more = next(detail);
        assertEquals(ActivityBillOrder.class, more.getClass());
        assertEquals("Đơn Hàng Đặt Thêm", text(more, R.id.txtTitle));
        assertEquals(View.GONE, more.findViewById(R.id.btnBack).getVisibility());
        waitFor(() -> !views(more.findViewById(R.id.rcvBillOrder), R.id.edtProductNumber).isEmpty());
        // Sets the first product row to 2 tonnes; with the 1 tonne ordered above, the totals read
        // 3 tonnes afterwards.
        views(more.findViewById(R.id.rcvBillOrder), R.id.edtProductNumber).get(0).setText("2");
        more.findViewById(R.id.btnOrder).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogOrderDetail);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        Activity updated = next(more);
        waitFor(() -> !text(updated, R.id.txtScore).isEmpty());
        assertEquals("3 Tấn = 5.0 điểm", text(updated, R.id.txtScore));

        updated.findViewById(R.id.btnOrderMore).performClick();
        Activity again = next(updated);
        again.onBackPressed();
        assertTrue(again.isFinishing());
        assertEquals(ActivityBillOrderDetail.class, next(again).getClass());
    }
}
