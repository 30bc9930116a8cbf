// Stand-in for Minecraft 1.21.5's EntityRendererFactory, not Minecraft's code.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
	class_897<T, ?> create(class_5618 context);

	class class_5618 {
		/** Bakes the model part of a layer registered through EntityModelLayerRegistry. */
		public class_630 method_32167(class_5601 layer) {
			return EntityModelLayerRegistry.LAYERS.get(layer).createModelData().createModel();
		}
	}
}
