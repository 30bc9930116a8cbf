// Stand-in for Minecraft 1.21.5's TexturedModelData, not Minecraft's code.
package net.minecraft;

public final class class_5607 {
	private final class_5609 data;

	private class_5607(class_5609 data) {
		this.data = data;
	}

	/** The texture size only matters to a renderer that draws, which the stand-in has not. */
	public static class_5607 method_32110(class_5609 data, int textureWidth, int textureHeight) {
		return new class_5607(data);
	}

	public class_630 createModel() {
		return data.method_32111().bake();
	}
}
