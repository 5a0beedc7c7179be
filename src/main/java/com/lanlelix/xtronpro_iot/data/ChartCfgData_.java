/*
 * Static ObjectBox metadata for ChartCfgData, in the same shape as ButtonCfgData_: entity id 5,
 * four Property entries, the id getter and the cursor factory. ChartCfgDataCursor reads the
 * property ids from here when writing. The property ids must stay unchanged for existing records
 * to be read back.
 */
package com.lanlelix.xtronpro_iot.data;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ChartCfgData_ implements EntityInfo<ChartCfgData> {
    public static final String __DB_NAME = "ChartCfgData";

    /**
     * Must differ from every other entity's id in the same store; ButtonCfgData_ uses 1.
     */
    public static final int __ENTITY_ID = 5;

    public static final String __ENTITY_NAME = "ChartCfgData";

    public static final Class<ChartCfgData> __ENTITY_CLASS = ChartCfgData.class;

    /**
     * The store uses this factory to open a ChartCfgDataCursor for each transaction.
     */
    public static final CursorFactory<ChartCfgData> __CURSOR_FACTORY = new ChartCfgDataCursor.Factory();

    @Internal
    static final ChartCfgDataIdGetter __ID_GETTER = new ChartCfgDataIdGetter();

    public final static ChartCfgData_ __INSTANCE = new ChartCfgData_();

    /**
     * Ordinal 0 and property id 1; the trailing true marks this field as the primary key.
     */
    public final static Property<ChartCfgData> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<ChartCfgData> consoleName = new Property<>(__INSTANCE, 1, 2, String.class, "consoleName");

    public final static Property<ChartCfgData> chartName = new Property<>(__INSTANCE, 2, 3, String.class, "chartName");

    /**
     * For this entity the property ids run in order with the ordinals: eventKey has ordinal 3 and
     * id 4.
     */
    public final static Property<ChartCfgData> eventKey = new Property<>(__INSTANCE, 3, 4, String.class, "eventKey");


    /**
     * Array positions must equal the ordinals 0 to 3 passed to each Property.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ChartCfgData>[] __ALL_PROPERTIES = (Property<ChartCfgData>[]) new Property[]{
            id,
            consoleName,
            chartName,
            eventKey

    };

    /**
     * getIdProperty returns this field, which is the same object as id.
     */
    public final static Property<ChartCfgData> __ID_PROPERTY = id;

    @Override
    public Class<ChartCfgData> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public IdGetter<ChartCfgData> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ChartCfgData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<ChartCfgData> getIdProperty() {
        return __ID_PROPERTY;
    }


    /**
     * Reads the public id field directly, for both new objects (0) and stored ones.
     */
    @Internal
    static final class ChartCfgDataIdGetter implements IdGetter<ChartCfgData> {
        @Override
        public long getId(ChartCfgData object) {
            return object.id;
        }
    }

    @Override
    public Property<ChartCfgData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }
}
