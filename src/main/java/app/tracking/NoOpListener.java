/*
 * Implements the gesture tracker listener while adding no behaviour of its own.
 */
package app.tracking;

import app.gestures.GestureTracker;

public class NoOpListener implements GestureTracker.Listener {}
