/*
 * Turns a request into the attribute-sync stream. The chain fetches only when a sync is due and
 * records the sync time for responses below 400. It then keeps only 200 responses, saves their
 * If-Match value, parses the body, stores the TTL and maps the result to an entry list. The
 * debouncer from the syncer wraps the source.
 */
package app.userattributes;

import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.TimeUtils;

public class SyncRequestFunction implements mk.e_2 {

    public final SyncDependencies dependencies;

    public SyncRequestFunction(SyncDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public Object apply(Object requestObject) throws Exception {
        Request request = (Request) requestObject;
        // Example: last sync at 10000 ms, TTL 60000 ms and now 50000 ms give 40000, which is not
        // above the TTL, so hk.l_2.g() is used instead of a network request.
        final UserAttributesSyncer syncer = dependencies.syncer;
        // Requests the attributes only once the last sync is older than the saved TTL
        return syncer.debouncer.debounce(TimeUtils.currentTimeMillis() - syncer.preferences.getLong("key_user_attrs_last_sync")
                        > syncer.preferences.getLong("key_user_attrs_ttl")
                        ? syncer.networkManager.doRequest(1, request) : hk.l_2.g())
                .i(new NotErrorPredicate())
                .f(new LastSyncSaver(syncer), ok.a_2.d, ok.a_2.c, ok.a_2.c)
                .i(new SuccessPredicate())
                .f(new EtagSaver(syncer), ok.a_2.d, ok.a_2.c, ok.a_2.c)
                .p(new ResponseBodyExtractor())
                .p(new UserAttributesParser())
                .f(new AttributesTtlSaver(syncer), ok.a_2.d, ok.a_2.c, ok.a_2.c)
                .p(new UserAttributesMapper())
                .p(new AttributeListMapper());
    }
}
