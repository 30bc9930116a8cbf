// Stand-in for Minecraft 1.21.5's Heightmap, not Minecraft's code.
package net.minecraft;

public final class class_2902 {
	public enum class_2903 {
		field_13203
	}
}
