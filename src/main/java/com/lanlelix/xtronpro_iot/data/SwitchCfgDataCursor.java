/*
 * Writes SwitchCfgData entities into an ObjectBox store. put reads each field and passes it,
 * tagged with its property id, to the native collect call, then writes the id the store assigns
 * back into the entity. The property ids and the id getter come from the SwitchCfgData_ metadata
 * when the class loads. The nested Factory is how that metadata hands the store a new cursor for
 * each transaction.
 */
package com.lanlelix.xtronpro_iot.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for once entity instance.
 *
 * @see io.objectbox.Cursor
 */
public final class SwitchCfgDataCursor extends Cursor<SwitchCfgData> {
    private final static SwitchCfgData_.SwitchCfgDataIdGetter ID_GETTER = SwitchCfgData_.__ID_GETTER;
    
    /**
     * Read once from SwitchCfgData_, so each put passes plain ints instead of looking the
     * properties up again.
     */
    private final static int __ID_consoleName = SwitchCfgData_.consoleName.id;
    private final static int __ID_switchName = SwitchCfgData_.switchName.id;
    private final static int __ID_eventType = SwitchCfgData_.eventType.id;
    private final static int __ID_eventKey = SwitchCfgData_.eventKey.id;
    private final static int __ID_state = SwitchCfgData_.state.id;
    
    public SwitchCfgDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SwitchCfgData_.__INSTANCE, boxStore);
    }
    
    @Override
    public final long getId(final SwitchCfgData entity) {
        return ID_GETTER.getId(entity);
    }
    
    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(final SwitchCfgData entity) {
        String consoleName = entity.getConsoleName();
        // A null string is sent with property id 0, which marks the slot as unused, like the
        // zero-filled trailing slots, so the field is not written.
        int __id2 = consoleName != null ? __ID_consoleName : 0;
        String switchName = entity.getSwitchName();
        int __id3 = switchName != null ? __ID_switchName : 0;
        String eventKey = entity.getEventKey();
        int __id5 = eventKey != null ? __ID_eventKey : 0;
        
        // The entity's current id goes in, and 0 asks the store for a new one. Then come the three
        // string slots and one unused slot, followed by eventType and state as longs, with the
        // boolean stored as 1 or 0.
        long __assignedId = collect313311(this.cursor, entity.id, 3, __id2, consoleName, __id3, switchName, __id5, eventKey,
                0, null, __ID_eventType, entity.getEventType(), __ID_state, entity.getState() ? 1L : 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
        // Writing the assigned id back lets a later put of the same object update its row instead
        // of inserting a new one.
        entity.id = __assignedId;
        return __assignedId;
    }
    
    /**
     * Exposed through SwitchCfgData_.__CURSOR_FACTORY, so the store can build a cursor bound to a
     * transaction's native cursor handle.
     */
    static final class Factory implements CursorFactory<SwitchCfgData> {
        @Override
        public Cursor<SwitchCfgData> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new SwitchCfgDataCursor(tx, cursorHandle, boxStore);
        }
    }
}
