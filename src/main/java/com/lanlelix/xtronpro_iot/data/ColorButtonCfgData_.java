/*
 * Describes the ColorButtonCfgData entity to the ObjectBox store through one singleton whose
 * EntityInfo getters return static constants: the entity and database names, the numeric entity
 * id, the ordered Property descriptors, which descriptor is the id, a cursor factory and an id
 * getter. The public static Property fields can also be used on their own to build queries against
 * this entity. Every value is fixed once class initialization finishes, so the getters do no work
 * beyond returning a field.
 */
package com.lanlelix.xtronpro_iot.data;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ColorButtonCfgData". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ColorButtonCfgData_ implements EntityInfo<ColorButtonCfgData> {

    // Leave initializers out so that the initialization order does not matter.
    public static final Property<ColorButtonCfgData> id;
    public static final Property<ColorButtonCfgData> consoleName;
    public static final Property<ColorButtonCfgData> colorpickerName;
    public static final Property<ColorButtonCfgData> favColor;
    public static final Property<ColorButtonCfgData> eventKey;

    public static final Property<ColorButtonCfgData>[] __ALL_PROPERTIES;
    public static final Property<ColorButtonCfgData> __ID_PROPERTY;
    public static final String __DB_NAME = "ColorButtonCfgData";
    /**
     * Must equal the entity id that MyObjectBox.getModel declares for ColorButtonCfgData, which is
     * 3.
     */
    public static final int __ENTITY_ID = 3;
    public static final String __ENTITY_NAME = "ColorButtonCfgData";

    public static final Class<ColorButtonCfgData> __ENTITY_CLASS = ColorButtonCfgData.class;
    /**
     * getCursorFactory hands out this single factory instance, the object that builds cursors for
     * this entity.
     */
    public static final CursorFactory<ColorButtonCfgData> __CURSOR_FACTORY = new ColorButtonCfgDataCursor.Factory();
    static final ColorButtonCfgDataIdGetter __ID_GETTER = new ColorButtonCfgDataIdGetter();
    /**
     * Declared above the static block, so by Java's textual initialization order it is already set
     * when the block passes it to each Property constructor; placed below, those constructors
     * would receive null.
     */
    public static final ColorButtonCfgData_ __INSTANCE = new ColorButtonCfgData_();

    static {
        // The first int is the property's position in __ALL_PROPERTIES and the second is its model
        // property id; the true argument marks this as the id property.
        id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        consoleName = new Property<>(__INSTANCE, 1, 2, String.class, "consoleName");
        colorpickerName = new Property<>(__INSTANCE, 2, 3, String.class, "colorpickerName");
        // Model ids need not follow position: favColor sits at ordinal 3 but has id 8, and
        // eventKey has 7, matching getModel, where this entity declares ids 1, 2, 3, 8 and 7 and
        // records 8 as lastPropertyId.
        favColor = new Property<>(__INSTANCE, 3, 8, int.class, "favColor");
        eventKey = new Property<>(__INSTANCE, 4, 7, String.class, "eventKey");
        // Array order follows the ordinals 0 to 4 given above.
        __ALL_PROPERTIES = new Property[]{
                id,
                consoleName,
                colorpickerName,
                favColor,
                eventKey
        };
        __ID_PROPERTY = id;
    }

    @Override
    public Class<ColorButtonCfgData> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<ColorButtonCfgData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ColorButtonCfgData> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public CursorFactory<ColorButtonCfgData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public IdGetter<ColorButtonCfgData> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads the public id field directly with no getter call, so the result is whatever the object
     * holds at the moment of the call.
     */
    static final class ColorButtonCfgDataIdGetter implements IdGetter<ColorButtonCfgData> {
        @Override
        public long getId(ColorButtonCfgData object) {
            return object.id;
        }
    }
}
