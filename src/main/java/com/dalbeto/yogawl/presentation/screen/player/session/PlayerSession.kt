package com.dalbeto.yogawl.presentation.screen.player.session

/**
 * Declared as a factory in PlayerModule's PlayerFragment scope; nothing asks for it or calls it.
 */
class PlayerSession
