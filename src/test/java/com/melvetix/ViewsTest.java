/*
 * Checks two custom views and a fragment helper, each hosted by a splash activity. The image
 * view's height follows its width, the underline text view underlines all of its text after each
 * change, and BaseFragment.startActivity starts the given class.
 */
package com.melvetix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;

import com.melvetix.base.BaseFragment;
import com.melvetix.base.view.BImageView;
import com.melvetix.base.view.BTextViewUnderLine;
import com.melvetix.feature.ActivitySplash;
import com.melvetix.feature.rank.view.ActivityRank;

import org.junit.Test;

public class ViewsTest extends AppTest {
    @Test
    public void imageHeightFollowsWidthAndTextStaysUnderlined() {
        Activity host = start(ActivitySplash.class);
        BImageView image = new BImageView(host);
        image.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        assertEquals(200, image.getMeasuredWidth());
        // With an exact width of 200 px, the height is 200 minus the _35sdp dimension, cut to an
        // int.
        assertEquals((int) (200 - host.getResources().getDimension(R.dimen._35sdp)), image.getMeasuredHeight());

        BTextViewUnderLine text = new BTextViewUnderLine(host);
        // A second value checks that setting the text again leaves one span over the new text, not
        // two.
        for (String value : new String[]{"Xem chi tiết", "Điều khoản"}) {
            text.setText(value);
            Spanned shown = (Spanned) text.getText();
            UnderlineSpan[] spans = shown.getSpans(0, shown.length(), UnderlineSpan.class);
            assertEquals(value, shown.toString());
            assertEquals(1, spans.length);
            assertEquals(0, shown.getSpanStart(spans[0]));
            assertEquals(value.length(), shown.getSpanEnd(spans[0]));
        }
    }

    /**
     * Android re-creates fragments through a public no-argument constructor, so the subclass is
     * public and static.
     */
    public static class PlainFragment extends BaseFragment {
    }

    @Test
    public void fragmentStartsTheGivenActivity() {
        ActivitySplash host = start(ActivitySplash.class);
        PlainFragment fragment = new PlainFragment();
        // commitNow attaches the fragment at once, so it has its activity when startActivity is
        // called.
        host.getSupportFragmentManager().beginTransaction().add(fragment, "plain").commitNow();
        fragment.startActivity(ActivityRank.class);
        assertEquals(ActivityRank.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
