/*
 * Shows two small dialogs on a started ActivitySplash and records what they report through their
 * callbacks. The message dialog displays the text set before show. It reports YES_CLICK then
 * NO_CLICK in click order, yet stays open after both. The photo dialog reports TAKE_PHOTO or
 * CHOOSE_GALLERY and closes after each choice.
 */
package com.melvetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.melvetix.feature.ActivitySplash;
import com.melvetix.feature.dialog.DialogMessage;
import com.melvetix.utils.Constants;
import com.melvetix.utils.DialogPhoto;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DialogsTest extends AppTest {
    @Test
    public void messageDialogShowsItsTextAndReportsYesAndNo() {
        // A started activity supplies the window the dialog attaches to.
        Activity host = start(ActivitySplash.class);
        List<Integer> clicks = new ArrayList<>();
        DialogMessage dialog = new DialogMessage(host, clicks::add);
        dialog.setMessageContent("Bạn có muốn tiếp tục?");
        dialog.show();
        assertEquals("Bạn có muốn tiếp tục?", ((TextView) dialog.findViewById(R.id.txtMessageContent)).getText().toString());
        dialog.findViewById(R.id.btnYes).performClick();
        dialog.findViewById(R.id.btnNo).performClick();
        assertEquals(Arrays.asList(DialogMessage.YES_CLICK, DialogMessage.NO_CLICK), clicks);
        // Neither button dismisses the message dialog.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void photoDialogReportsTheChoiceAndCloses() {
        Activity host = start(ActivitySplash.class);
        List<Integer> choices = new ArrayList<>();
        DialogPhoto dialog = new DialogPhoto(host, choices::add);
        dialog.show();
        dialog.findViewById(R.id.txtTakePhoto).performClick();
        assertFalse(dialog.isShowing());
        // It must be shown again, since the first choice dismissed it.
        dialog.show();
        dialog.findViewById(R.id.txtChooseGallery).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList(Constants.TAKE_PHOTO, Constants.CHOOSE_GALLERY), choices);
    }
}
