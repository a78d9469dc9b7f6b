package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the hand-written bindings: their layouts have no variables, so there is nothing to bind. */
abstract class BaseBinding extends ViewDataBinding {
    BaseBinding(View root) {
        // No component and no observable fields, so nothing in the layout is ever watched.
        super((Object) null, root, 0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no fields to watch, no change ever needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
