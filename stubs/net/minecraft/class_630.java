// Stand-in for Minecraft 1.21.5's ModelPart, not Minecraft's code: pivot, angles and children; nothing is drawn.
package net.minecraft;

import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;
import org.joml.Vector3f;

/**
 * Holds no cuboids, visibility or scale, so resetting restores only the pivot and angles from the
 * transform it was built with.
 */
public final class class_630 {
	public float field_3657, field_3656, field_3655;
	public float field_3654, field_3675, field_3674;
	private final class_5603 defaultTransform;
	private final Map<String, class_630> children;

	public class_630(class_5603 defaultTransform, Map<String, class_630> children) {
		this.defaultTransform = defaultTransform;
		this.children = children;
		method_41923();
	}

	public class_630 method_32086(String name) {
		class_630 child = children.get(name);
		if (child == null) {
			throw new NoSuchElementException("Can't find part " + name);
		}
		return child;
	}

	public boolean method_41919(String name) {
		return children.containsKey(name);
	}

	public Stream<class_630> method_32088() {
		return Stream.concat(Stream.of(this), children.values().stream().flatMap(class_630::method_32088));
	}

	public void method_41923() {
		field_3657 = defaultTransform.pivotX();
		field_3656 = defaultTransform.pivotY();
		field_3655 = defaultTransform.pivotZ();
		field_3654 = defaultTransform.pitch();
		field_3675 = defaultTransform.yaw();
		field_3674 = defaultTransform.roll();
	}

	public void method_41922(Vector3f angles) {
		field_3654 += angles.x();
		field_3675 += angles.y();
		field_3674 += angles.z();
	}
}
