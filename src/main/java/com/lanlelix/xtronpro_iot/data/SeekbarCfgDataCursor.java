/*
 * Writes SeekbarCfgData objects into the store: the nested Factory builds one cursor per
 * transaction and handle, and put gathers the three strings and three ints with their model
 * property ids, passes them to the native collect call, and stores the returned id on the object.
 * Property ids come from SeekbarCfgData_ when this class is initialized, so they always match the
 * descriptors there.
 */
package com.lanlelix.xtronpro_iot.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class SeekbarCfgDataCursor extends Cursor<SeekbarCfgData> {

    static final class Factory implements CursorFactory<SeekbarCfgData> {
        @Override
        public Cursor<SeekbarCfgData> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new SeekbarCfgDataCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final SeekbarCfgData_.SeekbarCfgDataIdGetter ID_GETTER = SeekbarCfgData_.__ID_GETTER;

    /**
     * Resolved once: consoleName 2, sliderName 3, eventType 5, minVal 6, maxVal 7, eventKey 11.
     */
    private final static int __ID_consoleName = SeekbarCfgData_.consoleName.id;
    private final static int __ID_sliderName = SeekbarCfgData_.sliderName.id;
    private final static int __ID_eventType = SeekbarCfgData_.eventType.id;
    private final static int __ID_minVal = SeekbarCfgData_.minVal.id;
    private final static int __ID_maxVal = SeekbarCfgData_.maxVal.id;
    private final static int __ID_eventKey = SeekbarCfgData_.eventKey.id;

    public SeekbarCfgDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SeekbarCfgData_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(SeekbarCfgData entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @SuppressWarnings("unused")
    @Override
    public final long put(SeekbarCfgData entity) {
        String consoleName;
        // A null string is sent with id 0 so its slot names no property; the same holds for
        // sliderName and eventKey.
        int __id1 = ((consoleName = entity.getConsoleName()) != null) ? __ID_consoleName : 0;

        String sliderName;
        int __id2 = ((sliderName = entity.getSliderName()) != null) ? __ID_sliderName : 0;

        // Ints are always sent with their real ids, so a 0 value is written as 0 rather than left
        // out.
        int eventType = entity.getEventType();
        int __id3 = __ID_eventType;

        int minVal = entity.getMinVal();
        int __id4 = __ID_minVal;

        int maxVal = entity.getMaxVal();
        int __id5 = __ID_maxVal;

        String eventKey;
        int __id8 = ((eventKey = entity.getEventKey()) != null) ? __ID_eventKey : 0;

        // eventKey fills the third string slot though it is read last; the fourth string slot and
        // every pair after maxVal are zeros. With the default 0 to 100 range, minVal 0 goes with
        // id 6 and maxVal 100 with id 7.
        long __assignedId = collect313311(cursor, entity.id, 3,
                __id1, consoleName, __id2, sliderName, __id8, eventKey, 0, null,
                __id3, eventType, __id4, minVal, __id5, maxVal, 0, 0, 0, 0,
                0, 0, 0, 0.0F, 0, 0.0);
        // Writing the id back lets a caller holding the object see the assigned id without a
        // second lookup.
        entity.id = __assignedId;
        return __assignedId;
    }
}
