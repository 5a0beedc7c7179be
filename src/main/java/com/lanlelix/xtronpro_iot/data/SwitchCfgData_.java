/*
 * Describes the SwitchCfgData entity to ObjectBox. It gives the entity's names and entity id, its
 * six properties with ordinals, property ids and Java types, a way to read an entity's id, and the
 * factory that makes its cursors. The store and queries reach all of this through the singleton
 * __INSTANCE, and each getter just returns one of the static fields. SwitchCfgDataCursor takes its
 * property ids and its id getter from here.
 */
package com.lanlelix.xtronpro_iot.data;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "SwitchCfgData". Can be used for QueryBuilder and for referencing DB names.
 */
public final class SwitchCfgData_ implements EntityInfo<SwitchCfgData> {
    
    public static final String __ENTITY_NAME = "SwitchCfgData";
    
    public static final String __DB_NAME = "SwitchCfgData";
    
    public static final int __ENTITY_ID = 4;
    
    public static final Class<SwitchCfgData> __ENTITY_CLASS = SwitchCfgData.class;
    
    public static final CursorFactory<SwitchCfgData> __CURSOR_FACTORY = new SwitchCfgDataCursor.Factory();
    
    static final SwitchCfgDataIdGetter __ID_GETTER = new SwitchCfgDataIdGetter();
    
    /**
     * Created before the Property fields below, because static fields initialize in textual order
     * and each Property takes this instance. Moving it lower would hand them null.
     */
    public final static SwitchCfgData_ __INSTANCE = new SwitchCfgData_();
    
    /**
     * The arguments are the ordinal within the entity, the property id, the Java type and the
     * field name. For id they also include the flag that marks it as the id property and its
     * database name. Across the six properties the ordinals run 0 to 5 and the ids run 1 to 6.
     */
    public final static Property<SwitchCfgData> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    
    public final static Property<SwitchCfgData> consoleName = new Property<>(__INSTANCE, 1, 2, String.class, "consoleName");
    
    public final static Property<SwitchCfgData> switchName = new Property<>(__INSTANCE, 2, 3, String.class, "switchName");
    
    public final static Property<SwitchCfgData> eventType = new Property<>(__INSTANCE, 3, 4, int.class, "eventType");
    
    public final static Property<SwitchCfgData> eventKey = new Property<>(__INSTANCE, 4, 5, String.class, "eventKey");
    
    public final static Property<SwitchCfgData> state = new Property<>(__INSTANCE, 5, 6, boolean.class, "state");
    
    /**
     * Listed in ordinal order, so index i holds the property whose ordinal is i.
     */
    @SuppressWarnings("unchecked")
    public final static Property<SwitchCfgData>[] __ALL_PROPERTIES = new Property[]{
            id,
            consoleName,
            switchName,
            eventType,
            eventKey,
            state
    };
    
    public final static Property<SwitchCfgData> __ID_PROPERTY = id;
    
    @Override
    public Class<SwitchCfgData> getEntityClass() {
        return __ENTITY_CLASS;
    }
    
    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }
    
    @Override
    public String getDbName() {
        return __DB_NAME;
    }
    
    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }
    
    @Override
    public Property<SwitchCfgData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }
    
    @Override
    public Property<SwitchCfgData> getIdProperty() {
        return __ID_PROPERTY;
    }
    
    @Override
    public IdGetter<SwitchCfgData> getIdGetter() {
        return __ID_GETTER;
    }
    
    @Override
    public CursorFactory<SwitchCfgData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }
    
    /**
     * Reads the public id field, which SwitchCfgDataCursor.put fills with the id the store
     * assigns.
     */
    static final class SwitchCfgDataIdGetter implements IdGetter<SwitchCfgData> {
        @Override
        public long getId(SwitchCfgData object) {
            return object.id;
        }
    }
}
