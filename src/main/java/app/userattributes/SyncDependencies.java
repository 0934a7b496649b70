/*
 * Bundles the syncer and the repository that the sync stream functions read through one shared
 * reference.
 */
package app.userattributes;

public class SyncDependencies {

    public final UserAttributesSyncer syncer;
    public final UserAttributesRepository repository;

    public SyncDependencies(UserAttributesSyncer syncer, UserAttributesRepository repository) {
        this.syncer = syncer;
        this.repository = repository;
    }
}
