/*
 * Builds a two-element stream array for a fetched attribute list. The first element wraps
 * ClearAttributesConsumer; the second wraps the list and applies InsertAttributesFunction to it.
 * Both are combined through rk.b_2, and every stream passes through RxJavaPlugins.onAssembly.
 */
package app.userattributes;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;
import java.util.Objects;

public class SyncActionsFunction implements mk.e_2 {

    public final SyncDependencies dependencies;

    public SyncActionsFunction(SyncDependencies dependencies) {
        this.dependencies = dependencies;
    }

    // Combines clearing the stored user attributes with inserting the given ones
    @Override
    public Object apply(Object attributes) throws Exception {
        List list = (List) attributes;
        final hk.e_2[] array = new hk.e_2[2];
        ClearAttributesConsumer clearAttributes = new ClearAttributesConsumer();
        array[0] = RxJavaPlugins.onAssembly(new rk.c_2(clearAttributes));
        // A null input list throws NullPointerException before it is wrapped.
        Objects.requireNonNull(list, "item is null");
        array[1] = RxJavaPlugins.onAssembly(new uk.r_2(list))
                .l(new InsertAttributesFunction());
        return RxJavaPlugins.onAssembly(new rk.b_2(array));
    }
}
