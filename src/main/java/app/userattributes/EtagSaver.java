/*
 * Copies the response's If-Match header into preferences under the user-attributes hash key. In
 * the sync chain it runs only on responses that passed the status-200 test.
 */
package app.userattributes;

import com.instabug.library.networkv2.RequestResponse;

public class EtagSaver implements mk.d_2 {

    public final UserAttributesSyncer syncer;

    public EtagSaver(UserAttributesSyncer syncer) {
        this.syncer = syncer;
    }

    @Override
    public void b(Object response) throws Exception {
        RequestResponse r = (RequestResponse) response;
        final String ipm = (String) r.getHeaders().get("If-Match");
        syncer.preferences.saveOrUpdateString("key_user_attrs_hash", ipm);
    }
}
