// Stand-in for Minecraft 1.21.5's EntityType, not Minecraft's code.
package net.minecraft;

public class class_1299<T extends class_1297> {
	private final class_4049<T> factory;
	public final class_1311 spawnGroup;
	private final class_4048 dimensions;
	public final class_5321<class_1299<?>> key;

	public class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions, class_5321<class_1299<?>> key) {
		this.factory = factory;
		this.spawnGroup = spawnGroup;
		this.dimensions = dimensions;
		this.key = key;
	}

	public class_4048 method_18386() {
		return dimensions;
	}

	/** Creates the entity, stands it on the middle of the block and adds it to the world. */
	public T method_47821(class_3218 world, class_2338 pos, class_3730 reason) {
		// Neither checks the created entity for null nor initialises a mob, as Minecraft's spawn
		// does before adding it.
		T entity = factory.create(this, world);
		entity.setPosition(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
		world.spawnEntity(entity);
		return entity;
	}

	@FunctionalInterface
	public interface class_4049<T extends class_1297> {
		T create(class_1299<T> type, class_1937 world);
	}

	public static class class_1300<T extends class_1297> {
		private final class_4049<T> factory;
		private final class_1311 spawnGroup;
		private class_4048 dimensions = new class_4048(0.6F, 1.8F);

		private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
			this.factory = factory;
			this.spawnGroup = spawnGroup;
		}

		public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
			return new class_1300<>(factory, spawnGroup);
		}

		public class_1300<T> method_17687(float width, float height) {
			dimensions = new class_4048(width, height);
			return this;
		}

		public class_1299<T> method_5905(class_5321<class_1299<?>> key) {
			return new class_1299<>(factory, spawnGroup, dimensions, key);
		}
	}
}
