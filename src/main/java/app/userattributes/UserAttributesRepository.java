/*
 * A data source of attribute entries keyed by string that adds nothing to its base class.
 */
package app.userattributes;

import attributes.UserAttributeEntry;
import datasource.DataSource;

public class UserAttributesRepository extends DataSource<UserAttributeEntry, String> {
}
