package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import flc.ast.activity.HomeActivity;
import flc.ast.fragment.CalendarFragment;
import flc.ast.fragment.NarrateFragment;
import flc.ast.fragment.PlayerFragment;

import hfcb.zkjcbf.bfqjss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Test
    public void startsOnTheHomePageAndItsTabsShowTheOthers() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity, NarrateFragment.class));
        assertFalse(shown(activity, PlayerFragment.class));
        TabLayout tabs = activity.findViewById(R.id.tabs);
        tabs.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity, PlayerFragment.class));
        assertFalse(shown(activity, NarrateFragment.class));
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity, CalendarFragment.class));
        assertFalse(shown(activity, PlayerFragment.class));
    }

    private static boolean shown(HomeActivity activity, Class<?> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.isVisible();
        }
        return false;
    }
}
