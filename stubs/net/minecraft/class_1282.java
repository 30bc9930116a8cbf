// Stand-in for Minecraft 1.21.5's DamageSource, not Minecraft's code.
package net.minecraft;

/**
 * Keeps only a type key and attacker, unlike Minecraft's class, which also keeps a direct source
 * and a position.
 */
public final class class_1282 {
	private final class_5321<class_8110> type;
	private final class_1297 attacker;

	public class_1282(class_5321<class_8110> type, class_1297 attacker) {
		this.type = type;
		this.attacker = attacker;
	}

	public class_1297 method_5529() {
		return attacker;
	}

	public boolean method_49708(class_5321<class_8110> type) {
		return this.type.equals(type);
	}
}
