/*
 * Builds a new UserAttributes from a JSON string with fromJson; the extractor's "{}" fallback
 * gives it an empty object.
 */
package app.userattributes;

import com.instabug.library.model.UserAttributes;

public class UserAttributesParser implements mk.e_2 {

    @Override
    public Object apply(Object jsonCache) throws Exception {
        UserAttributes attributes = new UserAttributes();
        attributes.fromJson((String) jsonCache);
        return attributes;
    }
}
