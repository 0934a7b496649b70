/*
 * Maps a list of attribute entries to new entries owned by the given user id, keeping each key and
 * value, as one step of a stream.
 */
package app.userattributes;

import java.util.ArrayList;
import java.util.List;

import attributes.UserAttributeEntry;

public class AttachUserFunction implements mk.e_2 {

    public final SyncDependencies dependencies;
    public final String uuid;

    public AttachUserFunction(SyncDependencies dependencies, String uuid) {
        this.dependencies = dependencies;
        this.uuid = uuid;
    }

    @Override
    public Object apply(Object attributes) throws Exception {
        // This cast is unchecked, so the input must be a list of attribute entries.
        List<UserAttributeEntry> list = (List<UserAttributeEntry>) attributes;
        ArrayList<UserAttributeEntry> userAttributes = new ArrayList<>();
        for (UserAttributeEntry attribute : list) {
            // The fifth argument is 1 here, while the anonymous-migration path in UserUpdateAction
            // passes 0; an empty input gives an empty list.
            userAttributes.add(new UserAttributeEntry(attribute.key, attribute.value, uuid, false, 1, null));
        }
        return userAttributes;
    }
}
