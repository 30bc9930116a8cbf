// Stand-in for Minecraft 1.21.5's SpawnLocationTypes (typed as itself instead of SpawnLocation), not Minecraft's code.
package net.minecraft;

public interface class_9169 {
	class_9169 field_48745 = new class_9169() {};
}
