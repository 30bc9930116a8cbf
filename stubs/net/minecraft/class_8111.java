// Stand-in for Minecraft 1.21.5's DamageTypes, not Minecraft's code: the mod's five, and the two attacks the stand-in deals.
package net.minecraft;

public interface class_8111 {
	class_5321<class_8110> field_42321 = of("arrow");
	class_5321<class_8110> field_42322 = of("trident");
	class_5321<class_8110> field_42323 = of("mob_projectile");
	class_5321<class_8110> field_42325 = of("fireball");
	class_5321<class_8110> field_42349 = of("magic");
	class_5321<class_8110> MOB_ATTACK = of("mob_attack");
	class_5321<class_8110> PLAYER_ATTACK = of("player_attack");

	private static class_5321<class_8110> of(String name) {
		return new class_5321<>(class_2960.method_60655("minecraft", "damage_type"), class_2960.method_60655("minecraft", name));
	}
}
