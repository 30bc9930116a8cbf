/*
 * Client entry point that links the stalker entity type to its renderer factory and binds the
 * model's layer key to its textured model data supplier, logging before it does either.
 */
package com.valromex.client;

import com.valromex.TheShadowStalker;
import com.valromex.entity.ModEntities;
import com.valromex.entity.client.theshadowstalker.TheShadowStalkerModel;
import com.valromex.entity.client.theshadowstalker.TheShadowStalkerRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public class The_shadow_stalkerClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		TheShadowStalker.LOGGER.info("Registering The Shadow Stalker Client assets!");
		// The renderer is keyed by the type object that ModEntities registers, so referencing it
		// here loads ModEntities and registers the type first if it isn't already.
		EntityRendererRegistry.register(ModEntities.THE_SHADOW_STALKER, TheShadowStalkerRenderer::new);
		EntityModelLayerRegistry.registerModelLayer(TheShadowStalkerModel.MODEL_THE_SHADOW_STALKER_LAYER, TheShadowStalkerModel::getTexturedModelData);
	}
}
