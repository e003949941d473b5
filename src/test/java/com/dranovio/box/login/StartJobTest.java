/*
 * Follows a first start of the app through the intro's three pages, whose dots track the current
 * page, to the sign-in screen that the intro's sign-in button opens. It then checks that the
 * first-run flag was cleared, so a second start while signed out goes straight to
 * LoginStartActivity. The pager and the dot group must both hold three items for the dot checks to
 * line up.
 */
package com.dranovio.box.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dranovio.box.JobTestBase;
import com.dranovio.box.R;
import com.dranovio.box.modules.SplashActivity;
import com.dranovio.box.modules.login.ui.LoginStartActivity;
import com.dranovio.box.util.PrefUtils;

import org.junit.Test;

/** The start: launcher, the first-run intro, the sign-in screen. */
public class StartJobTest extends JobTestBase {

    @Test
    public void firstRunShowsIntroThenSignInScreen() {
        Activity intro = startApp();
        assertTrue(intro.getClass().getName(), intro instanceof SplashActivity);
        ViewPager pages = intro.findViewById(R.id.vp_splash);
        RadioGroup dots = intro.findViewById(R.id.rgBottomDot);
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals(3, dots.getChildCount());
        assertTrue("the first dot marks the first page", ((RadioButton) dots.getChildAt(0)).isChecked());
        // Jumps to the last page, index 2 of 3; idling the main looper lets the page change reach
        // the dots before they are read.
        pages.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the dot follows the page", ((RadioButton) dots.getChildAt(2)).isChecked());
        assertFalse(((RadioButton) dots.getChildAt(0)).isChecked());

        findText(intro, intro.getString(R.string.login)).performClick();
        Activity signIn = next(intro);
        assertTrue(signIn.getClass().getName(), signIn instanceof LoginStartActivity);
        assertEquals("the mode switch reads as a link", signIn.getColor(R.color.primary),
                ((TextView) signIn.findViewById(R.id.tvUrlMode)).getCurrentTextColor());
        // Leaving the intro finishes it, so Back from the sign-in screen does not return to it.
        assertTrue("the intro is left", intro.isFinishing());
        assertFalse("the first-run flag is cleared", PrefUtils.getBoolean2("is_first_entry_app", signIn));

        // With the flag cleared and no session, this start skips the intro.
        Activity later = startApp();
        assertTrue("a later start while signed out: " + later.getClass().getName(), later instanceof LoginStartActivity);
    }
}
