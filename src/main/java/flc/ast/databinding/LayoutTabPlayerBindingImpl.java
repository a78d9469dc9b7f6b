/*
 * Concrete binding for the tab layout, with no bound variables. Construction maps the views, tags
 * the root and marks everything dirty. executeBindings only clears the dirty flag, so a rebind
 * changes no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import hfcb.zkjcbf.bfqjss.R;

public class LayoutTabPlayerBindingImpl extends LayoutTabPlayerBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        // These become indexes 1 and 2 of the mapped bindings array; index 0 holds the root
        // LinearLayout.
        sViewsWithIds.put(R.id.tvStrWZ, 1);
        sViewsWithIds.put(R.id.ivLine, 2);
    }

    public LayoutTabPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 3 is the size of the bindings array: the root plus the two id-mapped TextViews.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private LayoutTabPlayerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the single dirty bit and stands for everything; requestRebind then schedules
            // executeBindings, which resets it to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled without storing anything.
        return true;
    }
}
