/*
 * Looks up the grid and refresh layout of fragment_cale_sort once, when DataBinderMapperImpl
 * builds the binding for that layout.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import hfcb.zkjcbf.bfqjss.R;

public class FragmentCaleSortBinding extends BaseBinding {
    public final RecyclerView list;
    public final SmartRefreshLayout refreshLayout;

    public FragmentCaleSortBinding(View root) {
        super(root);
        // findViewById gives null if the layout lacks the id, so these ids must match the layout
        // file.
        list = root.findViewById(R.id.list);
        refreshLayout = root.findViewById(R.id.refreshLayout);
    }
}
