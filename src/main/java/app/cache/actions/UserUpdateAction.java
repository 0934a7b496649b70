/*
 * Runs one user-related cache or settings update, chosen by an integer kind, when executed as an
 * action. Kind 0 invalidates the identifying-user caches and resets the user's last-seen value;
 * kind 1 clears the logged-out flag and stores the payload as the MD5 UUID; kind 2 moves anonymous
 * attributes to the user; kind 3 adds the current session count to the user's stored count. Any
 * other kind inserts a single attribute entry.
 */
package app.cache.actions;

import com.instabug.library.internal.orchestrator.Action;
import com.instabug.library.internal.storage.cache.CacheManager;
import com.instabug.library.internal.storage.cache.db.userAttribute.UserAttributeCacheManager;
import com.instabug.library.internal.storage.cache.db.userAttribute.UserAttributesDbHelper;
import com.instabug.library.internal.storage.cache.user.UserCacheManager;
import com.instabug.library.settings.SettingsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import attributes.UserAttributeEntry;
import migration.UserAttributesMigrator;

public class UserUpdateAction implements Action {

    // Selects the update to run; the payload is a user identifier, or a user attribute for kind 4
    public final int kind;
    public final Object payload;

    /**
     * Kind 4 is not a case in the switch, so this action always takes the default branch and
     * inserts the entry.
     */
    public UserUpdateAction(UserAttributeEntry userAttribute) {
        this.kind = 4;
        this.payload = userAttribute;
    }

    /**
     * Pass kinds 0 to 3 only, because any other kind reaches the default branch, which needs an
     * attribute entry as payload.
     */
    public UserUpdateAction(String uuid, int kind) {
        this.kind = kind;
        this.payload = uuid;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                SettingsManager.getInstance().setUserLoggedOut(false);
                SettingsManager.getInstance().setMD5Uuid((String) payload);
                break;
            case 3:
                final int sessionsCount = SettingsManager.getInstance().getSessionsCount();
                // Example: 5 sessions stored for this user plus 2 in settings gives 7, which is
                // written to both the user cache and settings.
                final int totalSessions = UserCacheManager.getUserSessionCount((String) payload) + sessionsCount;

                UserCacheManager.insertUser((String) payload, totalSessions);
                SettingsManager.getInstance().updateUserSessionCount(totalSessions);
                break;
            case 2: {
                if (UserAttributesMigrator.instance == null) {
                    UserAttributesMigrator.instance = new UserAttributesMigrator();
                }
                // Moves the attributes stored for the anonymous user to the given user
                List<UserAttributeEntry> anonymousAttributes =
                        UserAttributeCacheManager.retrieveAnonymousUserAttributes();
                // With no anonymous attributes, nothing is merged and nothing is deleted.
                if (!anonymousAttributes.isEmpty()) {
                    HashMap<String, String> attributes = UserAttributeCacheManager.retrieveAll();
                    for (UserAttributeEntry attribute : anonymousAttributes) {
                        // Anonymous values replace stored ones with the same key, so stored
                        // plan=free and anonymous plan=pro give plan=pro.
                        attributes.put(attribute.key, attribute.value);
                    }
                    ArrayList<UserAttributeEntry> userAttributes = new ArrayList<>();
                    for (Map.Entry<String, String> entry : attributes.entrySet()) {
                        // Each merged attribute is rewritten to belong to the payload user before
                        // the bulk insert.
                        userAttributes.add(new UserAttributeEntry(entry.getKey(), entry.getValue(),
                                (String) payload, false, 0, null));
                    }
                    UserAttributeCacheManager.insertAll(userAttributes);
                    UserAttributeCacheManager.deleteAnonymousUserAttribute();
                }
                break;
            }
            // Placing default before case 0 changes nothing, since each branch ends with break.
            default:
                UserAttributesDbHelper.insert((UserAttributeEntry) payload);
                break;
            case 0:
                // Caches are invalidated first, then the user's last-seen value is set to 0.
                CacheManager.getInstance().invalidateAllCachesForIdentifyingUsers();
                UserCacheManager.updateLastSeen((String) payload, 0L);
                break;
        }
    }
}
