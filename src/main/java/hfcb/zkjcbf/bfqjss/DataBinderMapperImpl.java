/*
 * Maps each bound layout id to its hand-written binding class; the androidx mapper of the same
 * name adds this one. Only layouts with a single root view get a binding, and the reverse lookups
 * give nothing.
 */
package hfcb.zkjcbf.bfqjss;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.FragmentCaleSortBinding;
import flc.ast.databinding.FragmentCalendarBinding;
import flc.ast.databinding.FragmentHomeSortBinding;
import flc.ast.databinding.FragmentNarrateBinding;
import flc.ast.databinding.FragmentPlayerBinding;
import flc.ast.databinding.FragmentPlayerSortBinding;
import flc.ast.databinding.LayoutTabPlayerBindingImpl;

/** Returns the binding of each bound layout. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Case labels must be compile-time constants, so this relies on the R.layout fields being
        // final.
        switch (layoutId) {
            case R.layout.fragment_cale_sort:
                return new FragmentCaleSortBinding(view);
            case R.layout.fragment_calendar:
                return new FragmentCalendarBinding(view);
            case R.layout.fragment_home_sort:
                return new FragmentHomeSortBinding(view);
            case R.layout.fragment_narrate:
                return new FragmentNarrateBinding(view);
            case R.layout.fragment_player:
                return new FragmentPlayerBinding(view);
            case R.layout.fragment_player_sort:
                return new FragmentPlayerSortBinding(view);
            case R.layout.layout_tab_player:
                // Only the tab layout's binding takes the component; the others are built from the
                // view alone.
                return new LayoutTabPlayerBindingImpl(component, view);
        }
        // Any layout not listed gets null: this mapper has no binding for it.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views get no binding here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // No layout is found by tag; every tag gives 0.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No binding variables exist, so no id has a name.
        return null;
    }
}
