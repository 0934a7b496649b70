/*
 * Keeps sessions in memory in one ArrayList and offers index access, bulk add, clearing and
 * counting.
 */
package app.session;

import java.util.ArrayList;
import java.util.List;

import model.Session;
import store.BaseSessionStore;

public class SessionStore extends BaseSessionStore {

    public static volatile SessionStore instance;
    public List<Session> sessions;

    public SessionStore() {
        // Once the shared instance is set, any further construction throws.
        if (instance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class");
        }
        sessions = new ArrayList<>();
    }

    @Override
    public Session getSession(int index) {
        // An index outside 0 to count minus one throws IndexOutOfBoundsException.
        return sessions.get(index);
    }

    @Override
    public void clear() {
        sessions.clear();
    }

    @Override
    public void addSessions(List<Session> sessions) {
        this.sessions.addAll(sessions);
    }

    @Override
    public List<Session> getSessions() {
        // Returns the live list, so any change a caller makes alters the store.
        return sessions;
    }

    @Override
    public int getSessionCount() {
        return sessions.size();
    }
}
