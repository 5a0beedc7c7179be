/*
 * Describes the ConsoleDev entity to the ObjectBox store: a singleton answers the EntityInfo
 * getters with static constants for the names, the entity id, the three Property descriptors and
 * which is the id, the cursor factory and an id getter. ConsoleDevCursor reads property ids and
 * the id getter from this class, so the static block must have run before a cursor class
 * initializes, which Java guarantees the first time one of these fields is accessed.
 */
package com.lanlelix.xtronpro_iot.data;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ConsoleDev". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ConsoleDev_ implements EntityInfo<ConsoleDev> {

    // Leave initializers out so that the initialization order does not matter.
    public static final Property<ConsoleDev> id;
    public static final Property<ConsoleDev> consoleName;
    public static final Property<ConsoleDev> consoleType;

    public static final Property<ConsoleDev>[] __ALL_PROPERTIES;
    public static final Property<ConsoleDev> __ID_PROPERTY;
    public static final String __DB_NAME = "ConsoleDev";
    /**
     * Matches the id getModel declares for ConsoleDev, which is also the value recorded there as
     * lastEntityId.
     */
    public static final int __ENTITY_ID = 6;
    public static final String __ENTITY_NAME = "ConsoleDev";

    public static final Class<ConsoleDev> __ENTITY_CLASS = ConsoleDev.class;
    public static final CursorFactory<ConsoleDev> __CURSOR_FACTORY = new ConsoleDevCursor.Factory();
    static final ConsoleDevIdGetter __ID_GETTER = new ConsoleDevIdGetter();
    /**
     * Sits above the static block so it is already non-null when the block hands it to each
     * Property.
     */
    public static final ConsoleDev_ __INSTANCE = new ConsoleDev_();

    static {
        // Here the model id is always one more than the ordinal: id 0 and 1, consoleName 1 and 2,
        // consoleType 2 and 3.
        id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        consoleName = new Property<>(__INSTANCE, 1, 2, String.class, "consoleName");
        consoleType = new Property<>(__INSTANCE, 2, 3, int.class, "consoleType");
        // Position in this array equals each Property's ordinal.
        __ALL_PROPERTIES = new Property[]{
                id,
                consoleName,
                consoleType,
        };
        __ID_PROPERTY = id;
    }

    @Override
    public Class<ConsoleDev> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<ConsoleDev>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ConsoleDev> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public CursorFactory<ConsoleDev> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public IdGetter<ConsoleDev> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * ConsoleDevCursor keeps this same instance as its ID_GETTER and calls it from getId.
     */
    final static class ConsoleDevIdGetter implements IdGetter<ConsoleDev> {
        @Override
        public long getId(ConsoleDev object) {
            return object.id;
        }
    }

}
