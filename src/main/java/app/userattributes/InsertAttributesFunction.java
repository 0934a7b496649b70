/*
 * Bulk-inserts the given attribute list into the database, then returns hk.a_2.c() so the insert
 * fits into a stream chain.
 */
package app.userattributes;

import com.instabug.library.internal.storage.cache.db.userAttribute.UserAttributesDbHelper;

import java.util.List;

public class InsertAttributesFunction implements mk.e_2 {

    @Override
    public Object apply(Object userAttributes) throws Exception {
        UserAttributesDbHelper.insertBulk((List) userAttributes);
        return hk.a_2.c();
    }
}
