/*
 * Checks the calendar tab: that today's cell is the one highlighted day whatever weekday the
 * locale starts weeks on, that picking a category fills the grid and a tap opens that film, and
 * that load-more appends a page while refresh returns to the first.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.activity.FilmActivity;
import flc.ast.activity.HomeActivity;

import hfcb.zkjcbf.bfqjss.R;

import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;

public class CalendarTest extends AppTest {
    @Test
    public void todayIsPickedWhateverDayTheLocaleStartsTheWeekOn() {
        Calendar today = Calendar.getInstance();
        // Indexed by DAY_OF_WEEK minus one, since Calendar counts Sunday as 1: a Wednesday (4)
        // gives "wed".
        String[] days = {"sun", "mon", "tue", "wed", "thu", "fri", "sat"};
        // A week that starts today puts this week's Monday after today unless the week starts on Monday.
        Locale.setDefault(Locale.forLanguageTag("en-u-fw-" + days[today.get(Calendar.DAY_OF_WEEK) - 1]));
        HomeActivity activity = home(2);
        int[] cells = {R.id.llCale1, R.id.llCale2, R.id.llCale3, R.id.llCale4, R.id.llCale5, R.id.llCale6, R.id.llCale7};
        String picked = "";
        for (int cell : cells) {
            LinearLayout view = activity.findViewById(cell);
            // Joining the text of every highlighted cell checks which cell is picked and that it
            // is the only one: on the 7th, a second picked cell would make the text longer than
            // "7".
            if (shadowOf(view.getBackground()).getCreatedFromResId() == R.drawable.shape_bkrl_xz) {
                picked += ((TextView) view.getChildAt(0)).getText();
            }
        }
        assertEquals(String.valueOf(today.get(Calendar.DAY_OF_MONTH)), picked);
    }

    @Test
    public void aPickedCategoryFillsTheGridAndATapOpensTheFilm() {
        HomeActivity activity = home(2);
        RecyclerView grid = list(activity, R.id.rvCale);
        // The default content's first category holds three films.
        assertEquals(3, grid.getAdapter().getItemCount());
        activity.findViewById(R.id.llSort2).performClick();
        idle();
        // The second category holds two.
        assertEquals(2, list(activity, R.id.rvCale).getAdapter().getItemCount());
        tap(list(activity, R.id.rvCale), 1);
        assertEquals(FilmActivity.class.getName(), started(activity));
        // The tapped film is handed over through the static field, so its name shows which item
        // the tap reached.
        assertEquals("The Lighthouse Keepers", FilmActivity.resBean.getName());
    }

    @Test
    public void loadMoreAppendsTheNextPageAndRefreshGoesBackToTheFirst() {
        // With this content the first page holds twelve films and the next page one more.
        System.setProperty("stk.content", "src/test/resources/paged.json");
        HomeActivity activity = home(2);
        activity.findViewById(R.id.llSort2).performClick();
        idle();
        RecyclerView grid = list(activity, R.id.rvCale);
        assertEquals(12, grid.getAdapter().getItemCount());
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // The failed load-more adds nothing; the answered one adds the next page, 12 plus 1 giving
        // 13.
        loadMoreAfterAFailure(activity, R.id.refreshLayout);
        assertEquals(13, grid.getAdapter().getItemCount());
        refresh.autoRefresh();
        settle();
        // Refresh loads page 1 again and replaces the list rather than adding to it.
        assertEquals(12, grid.getAdapter().getItemCount());
    }
}
