// Stand-in for Minecraft 1.21.5's RegistryEntry, not Minecraft's code: each entry is compared by identity.
package net.minecraft;

public interface class_6880<T> {
}
