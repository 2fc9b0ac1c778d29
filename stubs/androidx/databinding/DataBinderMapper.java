// Stand-in for the androidx data-binding runtime, which no registry serves: the base of the
// generated per-module mappers (com.alroren.shelllistening, com.zalratro, ...).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Creates the bindings of one module's layouts and names its BR ids. */
public abstract class DataBinderMapper {

    /** The binding of {@code view} inflated from {@code layoutId}, or null when not this module's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding of a layout with several roots, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout id for a root tag such as {@code layout/fragment_home_0}, or 0. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR id, or null. */
    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this module depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
