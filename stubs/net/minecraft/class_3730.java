// Stand-in for Minecraft 1.21.5's SpawnReason, not Minecraft's code.
package net.minecraft;

public enum class_3730 {
	field_16459,
	SPAWN_EGG
}
