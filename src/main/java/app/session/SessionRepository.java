/*
 * Binds a module to a wrapped session store through the base repository, passing false as its
 * flag.
 */
package app.session;

import repository.BaseRepository;
import repository.Module;
import store.SessionStoreWrapper;

public class SessionRepository extends BaseRepository {

    public SessionRepository(Module module, SessionStoreWrapper derivative) {
        super(module, derivative, false);
    }
}
