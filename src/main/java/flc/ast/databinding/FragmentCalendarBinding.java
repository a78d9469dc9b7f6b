/*
 * Holds direct references to the calendar page's views, found once by id when DataBinderMapperImpl
 * builds the binding for fragment_calendar. The page has seven day cells with a day TextView each,
 * four category choices with a TextView each, a month TextView, and a grid inside a refresh
 * layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import hfcb.zkjcbf.bfqjss.R;

public class FragmentCalendarBinding extends BaseBinding {
    public final FrameLayout eventContainer1, eventContainer2, eventContainer3;
    /**
     * Seven cells, one per day of the shown week; CalendarTest finds the picked day by its
     * background and reads the day number from the cell's first child.
     */
    public final LinearLayout llCale1, llCale2, llCale3, llCale4, llCale5, llCale6, llCale7;
    public final TextView tvCaleDay1, tvCaleDay2, tvCaleDay3, tvCaleDay4, tvCaleDay5, tvCaleDay6, tvCaleDay7;
    /**
     * Clicking one of these picks the category shown in rvCale, as CalendarTest does with llSort2.
     */
    public final LinearLayout llSort1, llSort2, llSort3, llSort4;
    public final TextView tvSortLine1, tvSortLine2, tvSortLine3, tvSortLine4, tvCaleMonth;
    /**
     * The picked category's grid; CalendarTest drives its paging through refreshLayout.
     */
    public final RecyclerView rvCale;
    public final SmartRefreshLayout refreshLayout;

    public FragmentCalendarBinding(View root) {
        super(root);
        // Each lookup gives null if fragment_calendar lacks the id, so these names must match the
        // layout.
        eventContainer1 = root.findViewById(R.id.eventContainer1);
        eventContainer2 = root.findViewById(R.id.eventContainer2);
        eventContainer3 = root.findViewById(R.id.eventContainer3);
        llCale1 = root.findViewById(R.id.llCale1);
        llCale2 = root.findViewById(R.id.llCale2);
        llCale3 = root.findViewById(R.id.llCale3);
        llCale4 = root.findViewById(R.id.llCale4);
        llCale5 = root.findViewById(R.id.llCale5);
        llCale6 = root.findViewById(R.id.llCale6);
        llCale7 = root.findViewById(R.id.llCale7);
        tvCaleDay1 = root.findViewById(R.id.tvCaleDay1);
        tvCaleDay2 = root.findViewById(R.id.tvCaleDay2);
        tvCaleDay3 = root.findViewById(R.id.tvCaleDay3);
        tvCaleDay4 = root.findViewById(R.id.tvCaleDay4);
        tvCaleDay5 = root.findViewById(R.id.tvCaleDay5);
        tvCaleDay6 = root.findViewById(R.id.tvCaleDay6);
        tvCaleDay7 = root.findViewById(R.id.tvCaleDay7);
        llSort1 = root.findViewById(R.id.llSort1);
        llSort2 = root.findViewById(R.id.llSort2);
        llSort3 = root.findViewById(R.id.llSort3);
        llSort4 = root.findViewById(R.id.llSort4);
        tvSortLine1 = root.findViewById(R.id.tvSortLine1);
        tvSortLine2 = root.findViewById(R.id.tvSortLine2);
        tvSortLine3 = root.findViewById(R.id.tvSortLine3);
        tvSortLine4 = root.findViewById(R.id.tvSortLine4);
        tvCaleMonth = root.findViewById(R.id.tvCaleMonth);
        rvCale = root.findViewById(R.id.rvCale);
        refreshLayout = root.findViewById(R.id.refreshLayout);
    }
}
