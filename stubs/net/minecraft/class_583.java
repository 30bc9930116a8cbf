// Stand-in for Minecraft 1.21.5's EntityModel (with Model's members), not Minecraft's code. It remembers the last
// clip posed on it, so a run can tell which one played.
package net.minecraft;

import java.util.Optional;

public abstract class class_583<S extends class_10042> {
	protected final class_630 field_54014;
	public class_7184 lastAnimation;

	protected class_583(class_630 root) {
		this.field_54014 = root;
	}

	public abstract void method_2819(S state);

	public Optional<class_630> method_62104(String name) {
		return name.equals("root") ? Optional.of(field_54014)
				: field_54014.method_32088().filter(part -> part.method_41919(name)).findFirst().map(part -> part.method_32086(name));
	}
}
