// Stand-in for Minecraft 1.21.5's EntityRenderer, not Minecraft's code.
package net.minecraft;

public abstract class class_897<T extends class_1297, S extends class_10042> {
	/**
	 * The context is ignored here, unlike Minecraft, whose EntityRenderer keeps the render
	 * dispatcher and text renderer from it.
	 */
	protected class_897(class_5617.class_5618 context) {
	}

	public abstract S method_55269();

	public abstract void method_62355(T entity, S state, float tickDelta);

	public abstract void method_4054(S state, class_4587 matrices, class_4597 vertexConsumers, int light);
}
