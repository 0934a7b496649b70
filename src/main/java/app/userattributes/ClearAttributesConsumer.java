/*
 * Calls deleteAll with argument 1 on the attribute cache, then calls a() on the emitter after
 * casting it to its concrete type.
 */
package app.userattributes;

import com.instabug.library.internal.storage.cache.db.userAttribute.UserAttributeCacheManager;

public class ClearAttributesConsumer implements hk.d_2 {

    @Override
    public void a(hk.b_2 emitter) {
        UserAttributeCacheManager.deleteAll(1);
        ((rk.c_2.a_2) emitter).a();
    }
}
