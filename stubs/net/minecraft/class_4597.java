// Stand-in for Minecraft 1.21.5's VertexConsumerProvider, not Minecraft's code: nothing is drawn.
package net.minecraft;

public interface class_4597 {
}
