package playlist

/**
 * Handed to PlayerViewModel by PlayerModule. The view model builds the pose playlist itself
 * (PlayerViewModel.load), so nothing is called on it.
 */
class PosePlaylistFactory
