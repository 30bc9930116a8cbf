/*
 * Mod entry point that registers entities, then items, then starts the AFK tracker, and logs once
 * all three calls return.
 */
package com.valromex;

import com.valromex.entity.ModEntities;
import com.valromex.item.ModItems;
import com.valromex.server.AfkTracker;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TheShadowStalker implements ModInitializer {
	/**
	 * Namespace for registry IDs such as the stalker's, and also the logger's name.
	 */
	public static final String MOD_ID = "the-shadow-stalker";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ModEntities.registerModEntities();
		ModItems.registerModItems();
		AfkTracker.initialize();
		LOGGER.info("The Shadow Stalker Mod Initialized!");
	}
}
