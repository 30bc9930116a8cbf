// Stand-in for Minecraft 1.21.5's LivingEntity, not Minecraft's code: health from the registered attributes, status
// effects that run out (Regeneration heals), damage as plain health loss (no armour), death with loot and XP.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public abstract class class_1309 extends class_1297 {
	public float headYaw;
	public class_1309 attacker;
	private final class_5132 attributes;
	private final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();
	private float health;

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
		class_5132.class_5133 registered = FabricDefaultAttributeRegistry.ATTRIBUTES.get(type);
		this.attributes = (registered != null ? registered : createLivingAttributes()).build();
		this.health = method_6063();
	}

	public static class_5132.class_5133 createLivingAttributes() {
		return new class_5132.class_5133().method_26868(class_5134.field_23716, 20.0);
	}

	public double method_45325(class_6880<class_1320> attribute) {
		return attributes.getValue(attribute);
	}

	public float method_6032() {
		return health;
	}

	public void method_6033(float health) {
		this.health = Math.max(0, Math.min(health, method_6063()));
	}

	public float method_6063() {
		return (float) method_45325(class_5134.field_23716);
	}

	@Override
	public boolean method_5805() {
		return super.method_5805() && health > 0;
	}

	@Override
	public void method_5773() {
		super.method_5773();
		for (class_1293 effect : effects.values().toArray(new class_1293[0])) {
			if (effect.effect == class_1294.field_5924 && field_6012 % Math.max(1, 50 >> effect.amplifier) == 0 && method_5805()) {
				method_6033(health + 1);
			}
			if (--effect.duration <= 0) {
				effects.remove(effect.effect);
			}
		}
	}

	public boolean method_6092(class_1293 effect) {
		// Always replaces any effect already held and returns true; Minecraft merges with the held
		// effect and can refuse it.
		effects.put(effect.effect, effect);
		return true;
	}

	public boolean method_6016(class_6880<class_1291> effect) {
		return effects.remove(effect) != null;
	}

	public class_1293 getStatusEffect(class_6880<class_1291> effect) {
		return effects.get(effect);
	}

	@Override
	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		if (!method_5805()) {
			return false;
		}
		if (source.method_5529() instanceof class_1309 living) {
			attacker = living;
		}
		method_6033(health - amount);
		if (health <= 0) {
			method_6078(source);
		} else {
			world.method_8396(null, method_24515(), method_6011(source), class_3419.field_15251, 1.0F, 1.0F);
		}
		return true;
	}

	public void method_6078(class_1282 source) {
		if (removed || !(method_37908() instanceof class_3218 world)) {
			return;
		}
		boolean causedByPlayer = source.method_5529() instanceof class_1657;
		world.method_8396(null, method_24515(), method_6002(), class_3419.field_15251, 1.0F, 1.0F);
		method_16077(world, source, causedByPlayer);
		// Adds the mob's experience straight to the killing player, where Minecraft drops
		// experience orbs.
		if (causedByPlayer && this instanceof class_1308 mob) {
			((class_1657) source.method_5529()).experience += mob.field_6194;
		}
		// Removes the entity at once; Minecraft waits out the death animation first.
		removed = !(this instanceof class_1657);
	}

	protected void method_16077(class_3218 world, class_1282 source, boolean causedByPlayer) {
	}

	public boolean method_6121(class_3218 world, class_1297 target) {
		// Deals plain attack damage with no knockback, unlike Minecraft.
		return target.method_64397(world, new class_1282(class_8111.MOB_ATTACK, this), (float) method_45325(class_5134.field_23721));
	}

	/** Drops to the first solid block under the spot; keeps the new position only if the box is free there. */
	public boolean method_6082(double x, double y, double z, boolean particleEffects) {
		// The particle flag is ignored; Minecraft uses it to show teleport particles on success.
		class_243 before = method_19538();
		class_2338 at = class_2338.ofFloored(x, y, z);
		while (at.y() > class_1937.MIN_Y && !method_37908().method_8320(at.method_10074()).method_26212(method_37908(), at.method_10074())) {
			at = at.method_10074();
		}
		setPosition(x, at.y(), z);
		if (method_37908().method_18026(getBoundingBox())) {
			return true;
		}
		setPosition(before.x(), before.y(), before.z());
		return false;
	}

	protected class_3414 method_6011(class_1282 source) {
		return null;
	}

	protected class_3414 method_6002() {
		return null;
	}
}
