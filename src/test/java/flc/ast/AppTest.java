/*
 * Shared Robolectric setup and helpers for the app's UI tests: they start HomeActivity, pick a
 * tab, run the main looper so answers and animations finish, then measure lists, tap items and
 * check which activity was started. The stk.content system property picks the content the tests
 * get, and it is cleared before each test.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.activity.HomeActivity;

import hfcb.zkjcbf.bfqjss.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void sampleContent() {
        // Removes any value an earlier test left, so each test starts from the default content.
        System.clearProperty("stk.content");
    }

    static void idle() {
        // Runs every task queued on the main looper now, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the refresh layout's animations run out. */
    static void settle() {
        // Moves the looper clock three seconds on so delayed tasks, such as ending a refresh, run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** A load-more that fails, as when the content can't be reached, then one that is answered. */
    static void loadMoreAfterAFailure(Activity activity, int refresh) {
        // The array is built before the first setProperty, so its second entry is the test's own
        // value; that value must be set, since System.setProperty rejects null.
        for (String content : new String[]{"none", System.getProperty("stk.content")}) {
            System.setProperty("stk.content", content);
            ((SmartRefreshLayout) activity.findViewById(refresh)).autoLoadMore();
            settle();
        }
    }

    static void pick(Activity activity, int tab) {
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(tab).select();
        idle();
    }

    /** HomeActivity with the given tab picked, its answers delivered. */
    static HomeActivity home(int tab) {
        // setupActivity takes the activity through create, start and resume.
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        idle();
        pick(activity, tab);
        return activity;
    }

    static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // Measured and laid out at 2000 by 2000 pixels so the RecyclerView binds its items; with
        // no layout there are no view holders to tap.
        int size = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 2000, 2000);
        return list;
    }

    static void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The class name of the activity that the given one started last. */
    static String started(Activity activity) {
        // getNextStartedActivity also removes the intent it returns.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
