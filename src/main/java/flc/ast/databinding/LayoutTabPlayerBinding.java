/*
 * Abstract binding base for a tab layout; its constructor forwards component, root and field
 * count, ignoring both TextView arguments.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutTabPlayerBinding extends ViewDataBinding {

    public LayoutTabPlayerBinding(Object bindingComponent, View root, int localFieldCount, TextView ivLine, TextView tvStrWZ) {
        super(bindingComponent, root, localFieldCount);
    }
}
