package app.cache.actions;

import com.instabug.library.internal.orchestrator.Action;
import com.instabug.library.internal.storage.cache.user.UserCacheManager;

/**
 * Action that either updates the session count of the given user (kind 0) or inserts the
 * user with that session count if it doesn't exist yet (any other kind).
 */
public class UserSessionCountAction implements Action {

    public final int kind;
    public final String userId;
    public final int sessionCount;

    public UserSessionCountAction(String userId, int sessionCount, int kind) {
        this.kind = kind;
        this.userId = userId;
        this.sessionCount = sessionCount;
    }

    @Override
    public void run() {
        // Only kind 0 updates. Every other value, including negative ones, inserts only when the
        // user is absent, so an unexpected kind never changes an existing user.
        switch (kind) {
            case 0:
                // Updates sessions count for an existing user
                UserCacheManager.updateSessionCount(userId, sessionCount);
                return;
            default:
                // Inserts the user only if it doesn't exist yet
                UserCacheManager.insertIfNotExists(userId, sessionCount);
                return;
        }
    }
}
