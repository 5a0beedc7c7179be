/*
 * Writes ColorButtonCfgData objects into an ObjectBox transaction. It takes property ids from
 * ColorButtonCfgData_ and sends the two names and the event key as strings, with the favourite
 * colour in the first numeric slot, all in one call that opens and completes the record. The id
 * returned by that call is stored back on the entity.
 */
package com.lanlelix.xtronpro_iot.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class ColorButtonCfgDataCursor extends Cursor<ColorButtonCfgData> {
    static final class Factory implements CursorFactory<ColorButtonCfgData> {
        @Override
        public Cursor<ColorButtonCfgData> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ColorButtonCfgDataCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * Id getter shared from ColorButtonCfgData_, used when the store needs an object's key.
     */
    private static final ColorButtonCfgData_.ColorButtonCfgDataIdGetter ID_GETTER = ColorButtonCfgData_.__ID_GETTER;

    private final static int __ID_consoleName = ColorButtonCfgData_.consoleName.id;
    private final static int __ID_colorpickerName = ColorButtonCfgData_.colorpickerName.id;
    /**
     * The colour's property id is always sent, so favColor is stored even when it is 0.
     */
    private final static int __ID_favColor = ColorButtonCfgData_.favColor.id;
    private final static int __ID_eventKey = ColorButtonCfgData_.eventKey.id;



    public ColorButtonCfgDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ColorButtonCfgData_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ColorButtonCfgData entity) {
        return ID_GETTER.getId(entity);
    }


    /**
     * Null names or a null key get property id 0 and are skipped. The colour is written in the
     * first numeric slot alongside its id.
     */
    @Override
    public final long put(ColorButtonCfgData entity) {
        String consoleName = entity.getConsoleName();
        int __id1 = consoleName != null ? __ID_consoleName : 0;
        String colorpickerName = entity.getColorpickerName();
        int __id2 = colorpickerName != null ? __ID_colorpickerName : 0;

        // The local named color holds the event key, not the colour value.
        String color = entity.getEventKey();
        int __id9 = color != null ?__ID_eventKey : 0;


        // single put call writes all properties and completes the entity
        entity.id = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, consoleName, __id2, colorpickerName,__id9,color,0,null,__ID_favColor,entity.getFavColor(),0,0,0,0,0,0,0,0,0,0,0,0,0,0);

        // The id returned by the single collect call is written back first, so a new object comes
        // back carrying its stored key.
        return entity.id;
    }
}
