/*
 * Checks the package screen opened by the main screen's join button: it shows the logged-in
 * agent's name and code, its confirm button starts the bill order screen, and its back layout
 * finishes it.
 */
package com.melvetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.melvetix.feature.bill_order.view.ActivityBillOrder;

import org.junit.Test;

public class PackageTest extends AppTest {
    @Test
    public void showsAgentConfirmOpensOrderAndBackCloses() throws Exception {
        Activity main = login("DL001", false);
        main.findViewById(R.id.btnJoin).performClick();
        Activity orderPackage = next(main);
        assertEquals("Đại lý Minh Phát", text(orderPackage, R.id.txtAgentName));
        assertEquals("DL001", text(orderPackage, R.id.txtAgentCode));
        orderPackage.findViewById(R.id.btnConfirm).performClick();
        assertEquals(ActivityBillOrder.class, next(orderPackage).getClass());
        orderPackage.findViewById(R.id.rlLayoutBack).performClick();
        assertTrue(orderPackage.isFinishing());
    }
}
