/*
 * Builds the ObjectBox store configuration for this package. builder() starts from the binary
 * model produced by getModel, then registers the EntityInfo singleton of each of the six entities.
 * getModel declares every entity with an id and uid, a lastPropertyId, flags and its properties,
 * each with a name, a type code, an id and uid and sometimes flags, closing each with entityDone.
 * Entity and property ids here must agree with those the generated _ classes and cursors use.
 */
package com.lanlelix.xtronpro_iot.data;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        // getModel runs first; the entity registrations below supply the Java side for entities
        // the model already declares.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(ButtonCfgData_.__INSTANCE);
        builder.entity(ChartCfgData_.__INSTANCE);
        builder.entity(ColorButtonCfgData_.__INSTANCE);
        builder.entity(ConsoleDev_.__INSTANCE);
        builder.entity(SeekbarCfgData_.__INSTANCE);
        builder.entity(SwitchCfgData_.__INSTANCE);
        return builder;
    }

    /**
     * Each entity's lastPropertyId repeats the id and uid of its highest-numbered property, for
     * example ButtonCfgData's eventKey at 9 and SwitchCfgData's state at 6.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();

        ModelBuilder.EntityBuilder entityBuilder0 = modelBuilder.entity("ButtonCfgData");
        entityBuilder0.id(1, 5677587318265536758L).lastPropertyId(9, 6832912835170829780L);
        entityBuilder0.flags(1);
        entityBuilder0.property("id", 6).id(1, 3271811732420507624L).flags(1);
        entityBuilder0.property("consoleName", 9).id(2, 2231889239681431974L);
        entityBuilder0.property("buttonName", 9).id(3, 3770769329601061499L);
        entityBuilder0.property("eventType", 5).id(5, 4815972621265251482L).flags(4);
        entityBuilder0.property("eventKey", 9).id(9, 6832912835170829780L);
        entityBuilder0.property("eventData", 9).id(6, 4831181688337956229L);
        entityBuilder0.entityDone();

        ModelBuilder.EntityBuilder entityBuilder1 = modelBuilder.entity("ChartCfgData");
        entityBuilder1.id(5, 5061912172694303022L).lastPropertyId(4, 4584154960866876283L);
        entityBuilder1.flags(1);
        entityBuilder1.property("id", 6).id(1, 7022245743764084111L).flags(1);
        entityBuilder1.property("consoleName", 9).id(2, 4755668639933106808L);
        entityBuilder1.property("chartName", 9).id(3, 7099345067912016068L);
        entityBuilder1.property("eventKey", 9).id(4, 4584154960866876283L);
        entityBuilder1.entityDone();

        ModelBuilder.EntityBuilder entityBuilder2 = modelBuilder.entity("ColorButtonCfgData");
        // Entity id 3 matches ColorButtonCfgData_.__ENTITY_ID, and lastPropertyId 8 is favColor's
        // id.
        entityBuilder2.id(3, 8006411272214556255L).lastPropertyId(8, 1752320668611060148L);
        entityBuilder2.flags(1);
        entityBuilder2.property("id", 6).id(1, 3959865935837067523L).flags(1);
        entityBuilder2.property("consoleName", 9).id(2, 5903944592623703274L);
        entityBuilder2.property("colorpickerName", 9).id(3, 9079178017134736043L);
        // favColor is listed before eventKey, matching its ordinal 3 in ColorButtonCfgData_,
        // though its id 8 is higher than eventKey's 7.
        entityBuilder2.property("favColor", 5).id(8, 1752320668611060148L).flags(4);
        entityBuilder2.property("eventKey", 9).id(7, 6052633493509254380L);
        entityBuilder2.entityDone();

        ModelBuilder.EntityBuilder entityBuilder3 = modelBuilder.entity("ConsoleDev");
        // Entity id 6 matches ConsoleDev_.__ENTITY_ID and is the largest entity id in this model.
        entityBuilder3.id(6, 5779268034706719573L).lastPropertyId(3, 1085796883784936987L);
        entityBuilder3.flags(1);
        entityBuilder3.property("id", 6).id(1, 6904759067162524628L).flags(1);
        entityBuilder3.property("consoleName", 9).id(2, 3086969137464390149L);
        entityBuilder3.property("consoleType", 5).id(3, 1085796883784936987L).flags(4);
        entityBuilder3.entityDone();

        ModelBuilder.EntityBuilder entityBuilder4 = modelBuilder.entity("SeekbarCfgData");
        entityBuilder4.id(2, 7919187811189900021L).lastPropertyId(11, 1212503932656145458L);
        entityBuilder4.flags(1);
        entityBuilder4.property("id", 6).id(1, 5318111663751340227L).flags(1);
        entityBuilder4.property("consoleName", 9).id(2, 5956434769024896372L);
        entityBuilder4.property("sliderName", 9).id(3, 6215756621675057885L);
        entityBuilder4.property("eventType", 5).id(5, 1677477120189304703L).flags(4);
        entityBuilder4.property("minVal", 5).id(6, 1926258109719529979L).flags(4);
        entityBuilder4.property("maxVal", 5).id(7, 3277451060379314808L).flags(4);
        // eventKey carries id 11, the same value SeekbarCfgData_ gives it and this entity's
        // lastPropertyId.
        entityBuilder4.property("eventKey", 9).id(11, 1212503932656145458L);
        entityBuilder4.entityDone();

        ModelBuilder.EntityBuilder entityBuilder5 = modelBuilder.entity("SwitchCfgData");
        entityBuilder5.id(4, 5679304517325494098L).lastPropertyId(6, 8314398843156208787L);
        entityBuilder5.flags(1);
        entityBuilder5.property("id", 6).id(1, 6417435014850149252L).flags(1);
        entityBuilder5.property("consoleName", 9).id(2, 1464578245573745365L);
        entityBuilder5.property("switchName", 9).id(3, 8529048106272735821L);
        entityBuilder5.property("eventType", 5).id(4, 8314802720298194201L).flags(4);
        entityBuilder5.property("eventKey", 9).id(5, 4792602157645042321L);
        entityBuilder5.property("state", 1).id(6, 8314398843156208787L).flags(4);
        entityBuilder5.entityDone();

        // Repeats ConsoleDev's entity id and uid, the highest entity id among the six declared
        // above.
        modelBuilder.lastEntityId(6, 5779268034706719573L);
        // Zero for both index and relation, as no entity here declares an index or a relation.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        return modelBuilder.build();
    }
}
