// Stand-in for Minecraft 1.21.5's Item, not Minecraft's code.
package net.minecraft;

public class class_1792 {
	public class_1792(class_1793 settings) {
	}

	public static class class_1793 {
		public class_5321<class_1792> registryKey;

		public class_1793 method_63686(class_5321<class_1792> registryKey) {
			this.registryKey = registryKey;
			return this;
		}
	}
}
