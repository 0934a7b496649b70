/*
 * Base for a task that carries a fixed integer code and priority and applies its work to an SQLite
 * database.
 */
package app.tasks;

public abstract class Processor {

    public final int code;

    public final int priority;

    public Processor(int code, int priority) {
        this.code = code;
        this.priority = priority;
    }

    public abstract void process(androidx.sqlite.db.SupportSQLiteDatabase target);
}
