/*
 * Writes ConsoleDev objects into the store: the nested Factory builds one cursor per transaction
 * and handle, and put pairs each field with its model property id, passes the pairs to the native
 * collect call, then stores the returned id on the object.
 */
package com.lanlelix.xtronpro_iot.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class ConsoleDevCursor extends Cursor<ConsoleDev> {

    static final class Factory implements CursorFactory<ConsoleDev> {
        @Override
        public Cursor<ConsoleDev> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ConsoleDevCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final ConsoleDev_.ConsoleDevIdGetter ID_GETTER = ConsoleDev_.__ID_GETTER;

    /**
     * Read once from ConsoleDev_ when this class initializes: 2 for consoleName, 3 for
     * consoleType.
     */
    private final static int __ID_consoleName = ConsoleDev_.consoleName.id;
    private final static int __ID_consoleType = ConsoleDev_.consoleType.id;

    public ConsoleDevCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ConsoleDev_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ConsoleDev entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @SuppressWarnings("unused")
    @Override
    public final long put(ConsoleDev entity) {
        String consoleName;
        // A null name gets id 0 in place of 2, so its slot names no property; the type below is
        // always sent with id 3, even when its value is 0.
        int __id1 = ((consoleName = entity.getConsoleName()) != null) ? __ID_consoleName : 0;

        int consoleType = entity.getConsoleType();
        int __id2 = __ID_consoleType;

        // Only the first string slot and first int slot carry data; every other id and value pair
        // is zero.
        long __assignedId = collect313311(cursor, entity.id, 3,
                __id1, consoleName, 0, null, 0, null, 0, null,
                __id2, consoleType, 0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0.0F, 0, 0.0);
        // Writing the id back lets a caller holding the object see the assigned id without a
        // second lookup.
        entity.id = __assignedId;
        return __assignedId;
    }
}
