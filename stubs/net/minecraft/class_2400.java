// Stand-in for Minecraft 1.21.5's SimpleParticleType, not Minecraft's code.
package net.minecraft;

public record class_2400(class_2960 id) {
}
