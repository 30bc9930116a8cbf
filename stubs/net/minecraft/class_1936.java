// Stand-in for Minecraft 1.21.5's WorldAccess (with BlockView's and WorldView's members), not Minecraft's code.
package net.minecraft;

public interface class_1936 {
	class_2680 method_8320(class_2338 pos);

	/** One light level for the whole stand-in world: 0 is dark, 15 is full daylight. */
	int getLightLevel(class_2338 pos);
}
