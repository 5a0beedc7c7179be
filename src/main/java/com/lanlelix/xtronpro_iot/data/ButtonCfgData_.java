/*
 * Static ObjectBox metadata for ButtonCfgData: entity id and name, one Property per field, the id
 * getter, and the cursor factory that ButtonCfgDataCursor reads. Each Property pairs an ordinal
 * (its position in __ALL_PROPERTIES) with a property id. The cursor sends these property ids to
 * the store, so they must stay unchanged for existing data to be read back.
 */
package com.lanlelix.xtronpro_iot.data;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ButtonCfgData_ implements EntityInfo<ButtonCfgData> {
    public static final String __DB_NAME = "ButtonCfgData";

    /**
     * Entity id within the store's model; every entity needs its own distinct value.
     */
    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "ButtonCfgData";

    public static final Class<ButtonCfgData> __ENTITY_CLASS = ButtonCfgData.class;

    /**
     * Created during static initialisation; the cursor's static fields read __ID_GETTER and the
     * Property ids back from this class.
     */
    public static final CursorFactory<ButtonCfgData> __CURSOR_FACTORY = new ButtonCfgDataCursor.Factory();

    @Internal
    static final ButtonCfgDataIdGetter __ID_GETTER = new ButtonCfgDataIdGetter();

    /**
     * __INSTANCE is declared before the Property fields that take it, so it is never null when
     * they are built.
     */
    public final static ButtonCfgData_ __INSTANCE = new ButtonCfgData_();

    /**
     * The arguments are ordinal then property id; for example, consoleName is ordinal 1 and
     * property id 2.
     */
    public final static Property<ButtonCfgData> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<ButtonCfgData> consoleName = new Property<>(__INSTANCE, 1, 2, String.class, "consoleName");

    public final static Property<ButtonCfgData> buttonName = new Property<>(__INSTANCE, 2, 3, String.class, "buttonName");
    /**
     * Property ids here do not follow the ordinals: eventType is 5, eventData is 6 and eventKey is
     * 9, and the cursor writes by these ids.
     */
    public final static Property<ButtonCfgData> eventType = new Property<>(__INSTANCE, 3, 5, int.class, "eventType");
    public final static Property<ButtonCfgData> eventKey = new Property<>(__INSTANCE, 4, 9, String.class, "eventKey");
    public final static Property<ButtonCfgData> eventData = new Property<>(__INSTANCE, 5, 6, String.class, "eventData");

    /**
     * Array order must match each Property's ordinal (0 to 5).
     */
    @SuppressWarnings("unchecked")
    public final static Property<ButtonCfgData>[] __ALL_PROPERTIES = (Property<ButtonCfgData>[]) new Property[]{
            id,
            consoleName,
            buttonName,
            eventType,
            eventKey,
            eventData

    };

    public final static Property<ButtonCfgData> __ID_PROPERTY = id;

    @Override
    public Class<ButtonCfgData> getEntityClass() {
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
    public IdGetter<ButtonCfgData> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ButtonCfgData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<ButtonCfgData> getIdProperty() {
        return __ID_PROPERTY;
    }


    /**
     * Reads the public id field directly, so the store gets the key without reflection.
     */
    @Internal
    static final class ButtonCfgDataIdGetter implements IdGetter<ButtonCfgData> {
        @Override
        public long getId(ButtonCfgData object) {
            return object.id;
        }
    }

    @Override
    public Property<ButtonCfgData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }
}
