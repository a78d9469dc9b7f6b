/*
 * Holds references to the home page's views, looked up once by id when DataBinderMapperImpl builds
 * the binding for fragment_narrate: two frames, four TextViews, a search row, a banner, and a
 * TabLayout over a ViewPager.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import hfcb.zkjcbf.bfqjss.R;

public class FragmentNarrateBinding extends BaseBinding {
    public final FrameLayout container, container11;
    public final TextView recentHot, newest, historyRank, lookHistory;
    public final LinearLayout llSearch;
    public final Banner myBanner;
    public final TabLayout homeTab;
    public final ViewPager viewPager;

    public FragmentNarrateBinding(View root) {
        super(root);
        // Field names follow the ids exactly, so a renamed id in the layout must be renamed here
        // too.
        container = root.findViewById(R.id.container);
        container11 = root.findViewById(R.id.container11);
        recentHot = root.findViewById(R.id.recentHot);
        newest = root.findViewById(R.id.newest);
        historyRank = root.findViewById(R.id.historyRank);
        lookHistory = root.findViewById(R.id.lookHistory);
        llSearch = root.findViewById(R.id.llSearch);
        myBanner = root.findViewById(R.id.myBanner);
        homeTab = root.findViewById(R.id.homeTab);
        viewPager = root.findViewById(R.id.viewPager);
    }
}
