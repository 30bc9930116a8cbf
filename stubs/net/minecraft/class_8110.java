// Stand-in for Minecraft 1.21.5's DamageType, not Minecraft's code: only used as a type argument.
package net.minecraft;

public final class class_8110 {
}
