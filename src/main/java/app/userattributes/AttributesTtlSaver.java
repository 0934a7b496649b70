/*
 * Stores the TTL of fetched user attributes, converted from seconds to milliseconds, under the
 * preference key that SyncRequestFunction compares against.
 */
package app.userattributes;

import com.instabug.library.model.UserAttributes;

import java.util.concurrent.TimeUnit;

public class AttributesTtlSaver implements mk.d_2 {

    public final UserAttributesSyncer syncer;

    public AttributesTtlSaver(UserAttributesSyncer syncer) {
        this.syncer = syncer;
    }

    @Override
    public void b(Object attributes) throws Exception {
        UserAttributes userAttributes = (UserAttributes) attributes;
        // A TTL of 60 seconds is saved as 60000.
        final long ttlInMillis = TimeUnit.SECONDS.toMillis(userAttributes.getTtl());
        syncer.preferences.saveOrUpdateLong("key_user_attrs_ttl", ttlInMillis);
    }
}
