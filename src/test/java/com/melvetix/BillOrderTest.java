/*
 * Drives the order screen against the local ApiServer. The first test enters quantities and checks
 * each row's score and the running total, rebinds a reused row, and walks the pet groups. It then
 * confirms the order in the detail dialog and checks the stored score. The second test caps an
 * oversized quantity and checks that an empty order sends nothing.
 */
package com.melvetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melvetix.feature.bill_order.view.ActivityBillOrder;
import com.melvetix.feature.dialog.DialogOrderDetail;
import com.melvetix.feature.order_detail.view.ActivityBillOrderDetail;
import com.melvetix.feature.rank.view.ActivityRank;
import com.melvetix.retrofit.NetworkClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BillOrderTest extends AppTest {
    /**
     * Logs in first so an agent is stored, then opens the order screen directly and runs the
     * looper until at least one group heading is bound.
     */
    private ActivityBillOrder openOrder(boolean trial) throws Exception {
        login("DL001", trial);
        ActivityBillOrder order = start(ActivityBillOrder.class);
        waitFor(() -> !texts(order.findViewById(R.id.rcvBillOrder), R.id.txtProductGroup).isEmpty());
        return order;
    }

    @Test
    public void quantitiesUpdateTheTotalAndTheOrderShowsGroupedInTheDialog() throws Exception {
        ActivityBillOrder order = openOrder(true);
        RecyclerView list = order.findViewById(R.id.rcvBillOrder);
        // The product name's parent is the product row, which also holds the quantity field.
        View row = (View) scrollTo(list, R.id.txtProductId, "Cám heo con").getParent();
        ((TextView) row.findViewById(R.id.edtProductNumber)).setText("2");
        // A quantity of 2 at this product's score of 1.5 gives 2 × 1.5 = 3.0.
        assertEquals(Arrays.asList("3.0"), texts(row, R.id.txtProductScore));
        assertEquals("2 Tấn = 3.0 điểm", text(order, R.id.txtScore));
        // The row bound to another product, as a list reuses it, shows and reports that one alone.
        RecyclerView heo = (RecyclerView) row.getParent();
        TextView quantity = row.findViewById(R.id.edtProductNumber);
        // Binding position 1 into the same holder mimics recycling. The row must now show Cám heo
        // thịt with an empty quantity and score, not keep the 2 typed for position 0.
        heo.getAdapter().onBindViewHolder(heo.getChildViewHolder(row), 1);
        assertEquals(Arrays.asList("Cám heo thịt", "", ""), Arrays.asList(texts(row, R.id.txtProductId).get(0),
                quantity.getText().toString(), texts(row, R.id.txtProductScore).get(0)));
        // Typing 1 into the rebound row counts for Cám heo thịt: 2 × 1.5 + 1 × 1.0 = 4.0 points
        // over 3 tonnes.
        quantity.setText("1");
        assertEquals("3 Tấn = 4.0 điểm", text(order, R.id.txtScore));
        // Clearing the field drops that product back to zero. Rebinding position 0 must then
        // restore the stored 2 and 3.0, and the total returns to 2 tonnes.
        quantity.setText("");
        heo.getAdapter().onBindViewHolder(heo.getChildViewHolder(row), 0);
        assertEquals(Arrays.asList("2", "3.0"), Arrays.asList(quantity.getText().toString(), texts(row, R.id.txtProductScore).get(0)));
        assertEquals("2 Tấn = 3.0 điểm", text(order, R.id.txtScore));
        List<String> products = new ArrayList<>();
        // Each group must appear in this order at its own adapter position. Its product names are
        // read while it is visible, so they come out in list order.
        groups(list, R.id.txtProductGroup, Arrays.asList("Heo", "Gà", "Vịt", "Bò", "Cá"),
                group -> products.addAll(texts(group, R.id.txtProductId)));
        assertEquals(Arrays.asList("Cám heo con", "Cám heo thịt", "Cám gà đẻ", "Cám vịt", "Cám bò sữa", "Cám cá tra"), products);
        View lastRow = (View) scrollTo(list, R.id.txtProductId, "Cám cá tra").getParent();
        ((TextView) lastRow.findViewById(R.id.edtProductNumber)).setText("8");
        // 8 tonnes of Cám cá tra at 0.5 adds 4.0, giving 2 + 8 = 10 tonnes and 3.0 + 4.0 = 7.0
        // points.
        assertEquals("10 Tấn = 7.0 điểm", text(order, R.id.txtScore));

        order.findViewById(R.id.btnOrder).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogOrderDetail);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View lines = dialog.findViewById(R.id.rcvBillOrder);
        // The dialog lists only products with a quantity, and puts Cá before Heo, unlike the
        // screen's Heo-first grouping.
        assertEquals(Arrays.asList("Cá", "Heo"), texts(lines, R.id.txtProductGroup));
        assertEquals(Arrays.asList("Cám cá tra", "Cám heo con"), texts(lines, R.id.txtProductId));
        assertEquals(Arrays.asList("8", "2"), texts(lines, R.id.txtProductNumber));
        assertEquals(Arrays.asList("4.0", "3.0"), texts(lines, R.id.txtProductScore));
        // Confirming closes the dialog, opens the order detail screen and finishes the order
        // screen.
        dialog.findViewById(R.id.btnConfirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(ActivityBillOrderDetail.class, next(order).getClass());
        assertTrue(order.isFinishing());
        // Reads back agent id 1's trial totals to check that the confirmed order was stored with
        // 7.0 points.
        assertEquals(7.0, NetworkClient.newInstance().getRetrofitService().getFinish(1, true).blockingFirst()
                .getResult().getScore_total(), 0);

        // The rank button still opens ActivityRank from the order screen after it has begun
        // finishing.
        order.findViewById(R.id.btnRank).performClick();
        assertEquals(ActivityRank.class, next(order).getClass());
    }

    @Test
    public void quantityCapsAt999AndAnEmptyOrderIsNotSent() throws Exception {
        // This is a join login, not a trial, so the final totals check reads the non-trial record.
        ActivityBillOrder order = openOrder(false);
        TextView quantity = views(order.findViewById(R.id.rcvBillOrder), R.id.edtProductNumber).get(0);
        // 1500 is over the cap, so the field is rewritten to 999 and a toast explains the limit.
        // The total becomes 999 × 1.5 = 1498.5 points.
        quantity.setText("1500");
        assertEquals("999", quantity.getText().toString());
        assertEquals("Số lượng sản phẩm không được nhập lớn hơn 1000 !", ShadowToast.getTextOfLatestToast());
        assertEquals("999 Tấn = 1498.5 điểm", text(order, R.id.txtScore));

        // An empty field counts as zero, so the total reads 0 tonnes for 0.0 points.
        quantity.setText("");
        assertEquals("0 Tấn = 0.0 điểm", text(order, R.id.txtScore));
        // With nothing ordered, the tap only shows a toast. No loading appears, no dialog opens,
        // and the server still reports a purchase quantity of 0 for agent 1.
        order.findViewById(R.id.btnOrder).performClick();
        assertEquals("Số lượng đặt hàng phải lớn hơn 1 tấn !", ShadowToast.getTextOfLatestToast());
        assertFalse(loading(order.getWindow().getDecorView()));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, NetworkClient.newInstance().getRetrofitService().getFinish(1, false).blockingFirst()
                .getResult().getPurchase_quantity());
    }
}
