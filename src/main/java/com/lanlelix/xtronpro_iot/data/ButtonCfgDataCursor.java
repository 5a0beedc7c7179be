/*
 * Writes ButtonCfgData objects into an ObjectBox transaction. The Factory creates the cursor for
 * the store, and the cached property ids come from ButtonCfgData_. put sends the four strings in a
 * first collect call and the event type in a completing call, which returns the stored id.
 */
package com.lanlelix.xtronpro_iot.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class ButtonCfgDataCursor extends Cursor<ButtonCfgData> {
    /**
     * Registered through ButtonCfgData_.__CURSOR_FACTORY, so the store can open a cursor of this
     * type per transaction.
     */
    static final class Factory implements CursorFactory<ButtonCfgData> {
        @Override
        public Cursor<ButtonCfgData> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ButtonCfgDataCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final ButtonCfgData_.ButtonCfgDataIdGetter ID_GETTER = ButtonCfgData_.__ID_GETTER;

    /**
     * Property ids, not ordinals, are what the collect calls expect; they are read once from the
     * ButtonCfgData_ metadata.
     */
    private final static int __ID_consoleName = ButtonCfgData_.consoleName.id;
    private final static int __ID_buttonName = ButtonCfgData_.buttonName.id;
    private final static int __ID_eventType = ButtonCfgData_.eventType.id;
    private final static int __ID_eventKey = ButtonCfgData_.eventKey.id;
    private final static int __ID_eventData = ButtonCfgData_.eventData.id;


    public ButtonCfgDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ButtonCfgData_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ButtonCfgData entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(ButtonCfgData entity) {
        String consoleName = entity.getConsoleName();
        // A null string is sent with property id 0, so that slot is skipped instead of storing
        // null.
        int __id1 = consoleName != null ? __ID_consoleName : 0;
        String buttonName = entity.getButtonName();
        int __id2 = buttonName != null ? __ID_buttonName : 0;

        String eventKey = entity.getEventKey();
        int __id9 = eventKey != null ?__ID_eventKey : 0;

        String eventData = entity.getEventData();
        int __id6 = eventData != null ? __ID_eventData : 0;


        // PUT_FLAG_FIRST opens the record and passes 0 as the key; this call only collects the
        // four strings.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, consoleName, __id2, buttonName,__id9,eventKey,__id6,eventData);

        // PUT_FLAG_COMPLETE finishes the record with the event type. Its return value is written
        // back to the entity, so a new object (id 0) gets the id the store assigned.
        entity.id = collect004000(cursor, entity.id, PUT_FLAG_COMPLETE,
                __ID_eventType, entity.getEventType(), 0, 0,
                0, 0,0,0);

        return entity.id;
    }
}
