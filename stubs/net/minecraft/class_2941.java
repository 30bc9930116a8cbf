// Stand-in for Minecraft 1.21.5's TrackedDataHandler, not Minecraft's code.
package net.minecraft;

public interface class_2941<T> {
}
