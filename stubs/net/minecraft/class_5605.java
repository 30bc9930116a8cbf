// Stand-in for Minecraft 1.21.5's Dilation, not Minecraft's code.
package net.minecraft;

public record class_5605(float radius) {
}
