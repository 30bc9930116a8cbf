// Stand-in for Minecraft 1.21.5's ItemGroup, not Minecraft's code: its entries are what the host collects.
package net.minecraft;

public final class class_1761 {
	@FunctionalInterface
	public interface class_7704 {
		void method_45421(class_1792 item);
	}
}
