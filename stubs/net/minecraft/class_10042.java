// Stand-in for Minecraft 1.21.5's LivingEntityRenderState, not Minecraft's code.
package net.minecraft;

public class class_10042 {
	public float field_53447, field_53448, field_53450;
	public boolean field_53457;
}
