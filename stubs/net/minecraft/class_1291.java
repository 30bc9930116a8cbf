// Stand-in for Minecraft 1.21.5's StatusEffect, not Minecraft's code: only used as a type argument.
package net.minecraft;

public final class class_1291 {
}
