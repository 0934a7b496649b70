// Stand-in for the androidx data binding runtime (not served by Maven Central): maps a layout id
// and its inflated root to the binding class of that layout.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    // Mappers asked in turn when this one does not know a layout.
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
