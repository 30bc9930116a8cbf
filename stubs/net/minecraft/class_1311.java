// Stand-in for Minecraft 1.21.5's SpawnGroup, not Minecraft's code.
package net.minecraft;

public enum class_1311 {
	field_6302
}
