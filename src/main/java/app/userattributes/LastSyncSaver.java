/*
 * Records the current time as the last attribute sync time. The response argument is ignored; the
 * sync chain runs this step after the below-400 test.
 */
package app.userattributes;

import com.instabug.library.util.TimeUtils;

public class LastSyncSaver implements mk.d_2 {

    public final UserAttributesSyncer syncer;

    public LastSyncSaver(UserAttributesSyncer syncer) {
        this.syncer = syncer;
    }

    @Override
    public void b(Object requestResponse) throws Exception {
        syncer.preferences.saveOrUpdateLong("key_user_attrs_last_sync", TimeUtils.currentTimeMillis());
    }
}
