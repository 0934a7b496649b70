/*
 * Builds the session repository around one process-wide SessionStore, creating that store lazily
 * with double-checked locking on its class. The volatile field lets other threads see the store
 * only once it is fully built.
 */
package app.session;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import repository.BaseModule;
import repository.Repository;
import store.SessionStoreWrapper;

@SuppressFBWarnings("RCN_REDUNDANT_NULLCHECK_OF_NONNULL_VALUE")
public class SessionModule extends BaseModule {

    @Override
    public Repository createRepository() {
        if (SessionStore.instance == null) {
            synchronized (SessionStore.class) {
                if (SessionStore.instance == null) {
                    SessionStore.instance = new SessionStore();
                }
            }
        }
        SessionStore store = SessionStore.instance;
        return new SessionRepository(this, new SessionStoreWrapper(store));
    }
}
