// Stand-in for Minecraft 1.21.5's ServerWorldAccess, not Minecraft's code.
package net.minecraft;

public interface class_5425 extends class_1936 {
}
