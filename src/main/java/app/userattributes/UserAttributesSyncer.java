/*
 * Holds the network manager, the preferences and a debouncer that the sync stream functions use
 * through SyncDependencies to fetch, throttle and record attribute syncs.
 */
package app.userattributes;

import com.instabug.library.internal.utils.PreferencesUtils;
import com.instabug.library.networkv2.ReactiveNetworkManager;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.TaskDebouncer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import attributes.UserAttributeEntry;
import datasource.DataSource;

public class UserAttributesSyncer extends DataSource<List<UserAttributeEntry>, Request> {

    /**
     * A window of 2 seconds becomes 2000 ms. There is one debouncer per syncer, shared by every
     * sync stream built from it.
     */
    public final TaskDebouncer debouncer = new TaskDebouncer(TimeUnit.SECONDS.toMillis(2L));

    public final PreferencesUtils preferences;
    public final ReactiveNetworkManager networkManager;

    public UserAttributesSyncer(ReactiveNetworkManager networkManager, PreferencesUtils preferences) {
        this.preferences = preferences;
        this.networkManager = networkManager;
    }
}
