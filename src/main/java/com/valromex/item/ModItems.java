/*
 * Registers a spawn egg item for the stalker entity under the mod's namespace and adds it to an
 * item group's entries. The static field is filled when the class loads, so calling
 * registerModItems both forces that registration and installs the item group listener.
 */
package com.valromex.item;

import com.valromex.TheShadowStalker;
import com.valromex.entity.ModEntities;

import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItems {

    public static final class_1792 THE_SHADOW_STALKER_SPAWN_EGG = registerItem("the_shadow_stalker_spawn_egg",
            settings -> new class_1826(ModEntities.THE_SHADOW_STALKER, settings));

    /**
     * Builds one identifier from the mod id and name, uses it both as the registry key stored in
     * the item settings and as the registry entry name, then passes the settings to the factory.
     */
    private static class_1792 registerItem(String name, Function<class_1792.class_1793, class_1792> itemFactory){
        return class_2378.method_10230(class_7923.field_41178,
                class_2960.method_60655(TheShadowStalker.MOD_ID, name),
                itemFactory.apply(new class_1792.class_1793().method_63686(
                        class_5321.method_29179(class_7924.field_41197,
                                class_2960.method_60655(TheShadowStalker.MOD_ID, name)))
                )
        );
    }

    public static void registerModItems(){
        TheShadowStalker.LOGGER.info("Registering Mod Items for " + TheShadowStalker.MOD_ID);


        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).register(entries -> {
            entries.method_45421(THE_SHADOW_STALKER_SPAWN_EGG);
        });


    }
}
