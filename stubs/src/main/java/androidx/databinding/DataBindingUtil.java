// Stand-in for the androidx data binding runtime (not served by Maven Central): inflates a layout
// and builds its binding through the app's mapper (com.dalbeto.yogawl.DataBinderMapperImpl, which
// the data binding compiler would have registered) and the mappers it depends on.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DataBindingUtil {

    private static DataBinderMapper appMapper;

    private DataBindingUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return (T) bind(view, layoutId);
    }

    // Loaded by name, as the generated registry would, so the runtime does not depend on app code.
    private static synchronized DataBinderMapper appMapper() {
        if (appMapper == null) {
            try {
                appMapper = (DataBinderMapper) Class.forName("com.dalbeto.yogawl.DataBinderMapperImpl").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return appMapper;
    }

    // Asks the app's mapper, then the mappers it depends on, for the binding of this layout.
    private static ViewDataBinding bind(View root, int layoutId) {
        List<DataBinderMapper> mappers = new ArrayList<>();
        mappers.add(appMapper());
        for (int i = 0; i < mappers.size(); i++) {
            ViewDataBinding binding = mappers.get(i).getDataBinder(null, root, layoutId);
            if (binding != null) {
                return binding;
            }
            mappers.addAll(mappers.get(i).collectDependencies());
        }
        throw new IllegalArgumentException("No binding for layout " + root.getResources().getResourceName(layoutId));
    }
}
