/*
 * Describes the SeekbarCfgData entity to the ObjectBox store: a singleton answers the EntityInfo
 * getters with static constants for the names, the entity id, the seven Property descriptors, the
 * id property, the cursor factory and an id getter. The public Property fields serve query
 * building, and SeekbarCfgDataCursor reads their ids and the id getter, so this class initializes
 * before any cursor can resolve them. None of the getters computes anything; each returns a field
 * set once.
 */
package com.lanlelix.xtronpro_iot.data;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "SeekbarCfgData". Can be used for QueryBuilder and for referencing DB names.
 */
public final class SeekbarCfgData_ implements EntityInfo<SeekbarCfgData> {

    // Leave initializers out so that the initialization order does not matter.
    public static final Property<SeekbarCfgData> id;
    public static final Property<SeekbarCfgData> consoleName;
    public static final Property<SeekbarCfgData> sliderName;
    public static final Property<SeekbarCfgData> eventType;
    public static final Property<SeekbarCfgData> minVal;
    public static final Property<SeekbarCfgData> maxVal;
    public static final Property<SeekbarCfgData> eventKey;

    public static final Property<SeekbarCfgData>[] __ALL_PROPERTIES;
    public static final Property<SeekbarCfgData> __ID_PROPERTY;
    public static final String __DB_NAME = "SeekbarCfgData";
    /**
     * Matches the id 2 that MyObjectBox.getModel declares for SeekbarCfgData.
     */
    public static final int __ENTITY_ID = 2;
    public static final String __ENTITY_NAME = "SeekbarCfgData";

    public static final Class<SeekbarCfgData> __ENTITY_CLASS = SeekbarCfgData.class;
    public static final CursorFactory<SeekbarCfgData> __CURSOR_FACTORY = new SeekbarCfgDataCursor.Factory();
    static final SeekbarCfgDataIdGetter __ID_GETTER = new SeekbarCfgDataIdGetter();
    /**
     * Declared before the static block so it is already assigned when passed to each Property
     * below.
     */
    public static final SeekbarCfgData_ __INSTANCE = new SeekbarCfgData_();

    static {
        // The first int is the ordinal, the position in __ALL_PROPERTIES; the second is the model
        // property id, which the cursor sends with each value.
        id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        consoleName = new Property<>(__INSTANCE, 1, 2, String.class, "consoleName");
        sliderName = new Property<>(__INSTANCE, 2, 3, String.class, "sliderName");
        // Ordinal and id part from here: eventType is ordinal 3 but id 5, so ids 4, 8, 9 and 10
        // appear nowhere in this entity.
        eventType = new Property<>(__INSTANCE, 3, 5, int.class, "eventType");
        minVal = new Property<>(__INSTANCE, 4, 6, int.class, "minVal");
        maxVal = new Property<>(__INSTANCE, 5, 7, int.class, "maxVal");
        // Ordinal 6 with id 11, the highest id, which getModel also records as lastPropertyId.
        eventKey = new Property<>(__INSTANCE, 6, 11, String.class, "eventKey");
        // Array order is the ordinal order 0 to 6.
        __ALL_PROPERTIES = new Property[]{
                id,
                consoleName,
                sliderName,
                eventType,
                minVal,
                maxVal,
                eventKey
        };
        __ID_PROPERTY = id;
    }

    @Override
    public Class<SeekbarCfgData> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<SeekbarCfgData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SeekbarCfgData> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public CursorFactory<SeekbarCfgData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public IdGetter<SeekbarCfgData> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Returns the public id field as it stands, and is the same instance
     * SeekbarCfgDataCursor.getId uses.
     */
    static final class SeekbarCfgDataIdGetter implements IdGetter<SeekbarCfgData> {
        @Override
        public long getId(SeekbarCfgData object) {
            return object.id;
        }
    }
}
