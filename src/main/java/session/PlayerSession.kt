package session

/**
 * Declared as a factory in PlayerModule; nothing asks for it or calls it.
 */
class PlayerSession
