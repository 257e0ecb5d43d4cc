/*
 * Room insertion adapter for Dependency rows: Room prepares the statement from createQuery, then
 * calls bind once per entity before executing it.
 */
package app.internal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.Dependency;

/** WorkManager's DependencyDao_Impl insertion adapter (an anonymous class there): inserts one Dependency row. */
public final class DependencyInsertionAdapter extends EntityInsertionAdapter<Dependency> {
    public final int kind;

    public DependencyInsertionAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // OR IGNORE makes a row that would break a key or constraint be skipped without an error,
        // so inserting the same pair twice leaves one row.
        return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Dependency dependency) {
        // Placeholder indexes start at 1 and follow the column order in the query.
        statement.bindString(1, dependency.getWorkSpecId());
        statement.bindString(2, dependency.getPrerequisiteId());
    }
}
