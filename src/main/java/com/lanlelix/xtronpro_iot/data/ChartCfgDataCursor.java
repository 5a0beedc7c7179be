/*
 * Writes ChartCfgData objects into an ObjectBox transaction. The Factory is what ChartCfgData_
 * hands to the store. put packs the three string fields into one collect call that both opens and
 * completes the record, and writes the returned id back to the entity.
 */
package com.lanlelix.xtronpro_iot.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class ChartCfgDataCursor extends Cursor<ChartCfgData> {
    static final class Factory implements CursorFactory<ChartCfgData> {
        @Override
        public Cursor<ChartCfgData> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ChartCfgDataCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * Shared id getter from ChartCfgData_, used to read the key of an existing object.
     */
    private static final ChartCfgData_.ChartCfgDataIdGetter ID_GETTER = ChartCfgData_.__ID_GETTER;

    /**
     * Property ids 2, 3 and 4 from ChartCfgData_, cached once so put does not look them up on each
     * write.
     */
    private final static int __ID_consoleName = ChartCfgData_.consoleName.id;
    private final static int __ID_chartName = ChartCfgData_.chartName.id;
    private final static int __ID_eventKey = ChartCfgData_.eventKey.id;


    public ChartCfgDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ChartCfgData_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ChartCfgData entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(ChartCfgData entity) {
        String consoleName = entity.getConsoleName();
        // Each null string is paired with property id 0, which makes the store skip that slot.
        int __id1 = consoleName != null ? __ID_consoleName : 0;
        String chartName = entity.getChartName();
        int __id2 = chartName != null ? __ID_chartName : 0;
        String eventKey = entity.getEventKey();
        // Every slot after the three strings is passed as id 0, so none of them is written; the
        // returned id replaces entity.id, filling it in for a new object.
        int __id9 = eventKey != null ?__ID_eventKey : 0;


        // single put call writes all properties and completes the entity
        entity.id = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, consoleName, __id2, chartName,__id9,eventKey,0,null,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0);

        return entity.id;
    }
}
