/*
 * Extracts the map held by a parsed UserAttributes object; in the sync chain this runs after the
 * TTL is saved and before list mapping.
 */
package app.userattributes;

import android.annotation.SuppressLint;

import com.instabug.library.model.UserAttributes;

public class UserAttributesMapper implements mk.e_2 {

    @SuppressLint("ERADICATE_RETURN_NOT_NULLABLE")
    @Override
    public Object apply(Object userAttributes) throws Exception {
        return ((UserAttributes) userAttributes).getMap();
    }
}
