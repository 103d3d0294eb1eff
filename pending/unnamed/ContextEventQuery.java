/*
 * Runs one of two database jobs for a ContextId, chosen by caseIndex at construction. Case 0
 * reports whether any event row belongs to the context, and every other value runs an EventQuery
 * against the owner's EventDatabase.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class ContextEventQuery implements DatabaseTask {
    public final int caseIndex;
    public final EventDatabaseOwner owner;
    public final ContextId contextId;

    public ContextEventQuery(EventDatabaseOwner eventDatabaseOwner, ContextId contextId, int caseIndex) {
        this.caseIndex = caseIndex;
        owner = eventDatabaseOwner;
        this.contextId = contextId;
    }

    @Override
    public final Object execute() {
        int caseIndex = this.caseIndex;
        ContextId context = this.contextId;
        EventDatabaseOwner eventDatabaseOwner = this.owner;
        switch (caseIndex) {
            case 0:
                EventDatabase eventDatabase = eventDatabaseOwner.database;
                SQLiteDatabase db = eventDatabase.getDatabase();
                // The row-id lookup and the existence check share one transaction. It is marked
                // successful before returning so that endTransaction in the finally commits it; an
                // exception skips setTransactionSuccessful, so the transaction is rolled back
                // instead.
                db.beginTransaction();
                try {
                    Long rowId = EventDatabase.findContextRowId(db, context);
                    Boolean found = Boolean.FALSE;
                    // When the context has no row, the result stays FALSE and no events query
                    // runs.
                    if (rowId != null) {
                        Cursor query = eventDatabase.getDatabase()
                                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                                new String[]{rowId.toString()});

                        try {
                            found = query.moveToNext();
                        } finally {
                            query.close();
                        }
                    }
                    db.setTransactionSuccessful();
                    return found;
                } finally {
                    db.endTransaction();
                }
            default:
                EventDatabase database = eventDatabaseOwner.database;
                // getClass here only forces a NullPointerException when database is null, before
                // the query is built.
                database.getClass();
                return database.query(new EventQuery(database, context, 20));
        }
    }
}
