// Stand-in for Minecraft 1.21.5's MobEntityRenderer (with LivingEntityRenderer's members), not Minecraft's code: no
// real drawing; render poses the model and looks its texture up on the classpath, as the texture manager would.
package net.minecraft;

public abstract class class_927<T extends class_1308, S extends class_10042, M extends class_583<? super S>> extends class_897<T, S> {
	public final M model;

	public class_927(class_5617.class_5618 context, M model, float shadowRadius) {
		super(context);
		this.model = model;
	}

	public abstract class_2960 method_3885(S state);

	@Override
	public void method_62355(T entity, S state, float tickDelta) {
		state.field_53447 = ((entity.headYaw - entity.bodyYaw) % 360.0F + 540.0F) % 360.0F - 180.0F;
		state.field_53448 = entity.pitch;
		state.field_53450 = entity.distanceWalked;
	}

	@Override
	public void method_4054(S state, class_4587 matrices, class_4597 vertexConsumers, int light) {
		model.lastAnimation = null;
		model.method_2819(state);
		class_2960 texture = method_3885(state);
		if (getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null) {
			throw new IllegalStateException("Missing texture " + texture);
		}
	}
}
